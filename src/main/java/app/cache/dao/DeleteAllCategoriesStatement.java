/*
 * Shared compiled statement that deletes every CategoryEntity row. CategoryDaoImpl acquires and
 * releases it around each clear.
 */
package app.cache.dao;

public final class DeleteAllCategoriesStatement extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM CategoryEntity";
    }

    public DeleteAllCategoriesStatement(androidx.room.RoomDatabase database) {
        super(database);
    }
}
