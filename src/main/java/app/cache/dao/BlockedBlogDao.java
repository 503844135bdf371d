package app.cache.dao;

/**
 * Blocked blogs are keyed by ownerId, and delete matches on ownerId alone.
 */
public abstract class BlockedBlogDao {
    public abstract Object insert(blocked.BlockedBlogEntity blog, BlockBlogContinuation continuation);

    public abstract Object findByOwnerId(String ownerId, BlockedBlogLookupContinuation continuation);

    public abstract Object delete(blocked.BlockedBlogEntity blog, UnblockBlogContinuation continuation);
}
