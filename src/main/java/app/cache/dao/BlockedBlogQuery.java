/*
 * Runs one bound select on the DAO's database. It maps the first row to a BlockedBlogEntity built
 * from the ownerId and blogUrl columns, or returns null when the cursor is empty.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import blocked.BlockedBlogEntity;

import java.util.concurrent.Callable;

public final class BlockedBlogQuery implements Callable {
    public final BlockedBlogDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public BlockedBlogQuery(final BlockedBlogDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Object result = null;
        final RoomDatabase appCacheDb = this.dao.database;
        final RoomSQLiteQuery statement = this.statement;
        final Cursor query = DBUtil.query(appCacheDb, statement, false, null);
        try {
            // Both column lookups throw if the result lacks either column, before any row is read.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "ownerId");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "blogUrl");
            if (query.moveToFirst()) {
                result = new BlockedBlogEntity(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2));
            }
            return result;
        }
        finally {
            // Runs even when mapping throws: the cursor is closed and the statement goes back to
            // Room's pool, so each query object serves a single call.
            query.close();
            statement.release();
        }
    }
}
