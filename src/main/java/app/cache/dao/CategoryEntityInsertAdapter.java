/*
 * Binds every CategoryEntity field into a Room insert-or-replace statement, one placeholder per
 * column in the listed order, so existing rows with the same key are overwritten.
 */
package app.cache.dao;

import app.category.CategoryEntity;

public final class CategoryEntityInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL when id is 0, which lets SQLite generate the key if id is an
        // integer primary key. Any other id replaces the row with that key.
        return "INSERT OR REPLACE INTO `CategoryEntity` (`id`,`serverId`,`title`,`coverUrl`,`viewers`,`time`,`isFollowed`,`isHidden`,`order`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object object) {
        CategoryEntity category = (CategoryEntity)object;
        statement.bindLong(1, category.id);
        statement.bindString(2, category.serverId);
        statement.bindString(3, category.title);
        statement.bindString(4, category.coverUrl);
        statement.bindLong(5, category.viewers);
        statement.bindLong(6, category.time);
        // Booleans are stored as 1 or 0, which matches the non-zero test that
        // AllCategoriesCallable uses to read them back.
        statement.bindLong(7, ((long)(category.isFollowed ? 1 : 0)));
        statement.bindLong(8, ((long)(category.isHidden ? 1 : 0)));
        statement.bindLong(9, ((long)category.order));
    }

    public CategoryEntityInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
}
