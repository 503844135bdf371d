/*
 * Writes a BlockedBlogEntity through a Room insert statement. With OR REPLACE, an insert that
 * conflicts with an existing key replaces that row instead of failing. Values bind as ownerId at 1
 * and blogUrl at 2.
 */
package app.cache.dao;

public final class BlockedBlogInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `BlockedBlogEntity` (`ownerId`,`blogUrl`) VALUES (?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object object) {
        blocked.BlockedBlogEntity blog = (blocked.BlockedBlogEntity)object;
        statement.bindString(1, blog.ownerId);
        statement.bindString(2, blog.blogUrl);
    }

    public BlockedBlogInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
}
