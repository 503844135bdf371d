package app.cache.dao;

public final class BlockedBlogInsertAdapter extends x4.i_2 {
    @Override
    public final String b() {
        // With OR REPLACE, a conflicting row is replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `BlockedBlogEntity` (`ownerId`,`blogUrl`) VALUES (?,?)";
    }

    @Override
    public final void d(b5.f_2 statement, Object object) {
        blocked.BlockedBlogEntity blog = (blocked.BlockedBlogEntity)object;
        statement.q(1, blog.ownerId);
        statement.q(2, blog.blogUrl);
    }

    public BlockedBlogInsertAdapter(x4.s_2 database) {
        super(database);
    }
}
