/*
 * Binds a BlockedBlogEntity into a Room delete that matches rows by ownerId only. blogUrl plays no
 * part in the match, so every row with the same ownerId is removed.
 */
package app.cache.dao;

public final class BlockedBlogDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<blocked.BlockedBlogEntity> {
    @Override
    public final String createQuery() {
        return "DELETE FROM `BlockedBlogEntity` WHERE `ownerId` = ?";
    }

    public BlockedBlogDeleteAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, blocked.BlockedBlogEntity blog) {
        // The one placeholder is the ownerId the row is keyed by.
        statement.bindString(1, blog.ownerId);
    }
}
