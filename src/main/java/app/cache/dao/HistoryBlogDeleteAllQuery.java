/*
 * Shared Room statement that deletes every row of HistoryBlogEntity. Callers acquire it and
 * release it, so one compiled copy is reused.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HistoryBlogDeleteAllQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM HistoryBlogEntity";
    }

    public HistoryBlogDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
