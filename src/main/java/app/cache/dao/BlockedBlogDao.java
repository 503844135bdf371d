/*
 * Declares the blocked-blog operations as Continuation-taking suspend methods. insertBlog and
 * deleteBlog complete with Unit, and deleteByOwnerId completes with a BlockedBlogEntity.
 */
package app.cache.dao;

public abstract class BlockedBlogDao {
    public abstract Object insertBlog(blocked.BlockedBlogEntity blog, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public abstract Object deleteByOwnerId(String blogUrl, kotlin.coroutines.Continuation<? super blocked.BlockedBlogEntity> continuation);

    public abstract Object deleteBlog(blocked.BlockedBlogEntity blog, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
