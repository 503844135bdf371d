/*
 * Runs the bound owner-id select and returns a HideDisclaimerBlogsEntity for the first row, or
 * null when nothing matches.
 */
package app.cache.dao;

import android.database.Cursor;

import app.blog.model.HideDisclaimerBlogsEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class HideDisclaimerQuery implements Callable {
    public final HideDisclaimerDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public HideDisclaimerQuery(final HideDisclaimerDaoImpl dao, final RoomSQLiteQuery statement) {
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
            // A missing ownerId column throws before any row is read.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "ownerId");
            // Only the first row is used; any further rows are ignored.
            if (query.moveToFirst()) {
                result = new HideDisclaimerBlogsEntity(query.getString(columnIndexOrThrow));
            }
            return result;
        }
        finally {
            // The cursor is closed and the statement returned to Room's pool whether mapping
            // succeeds or throws.
            query.close();
            statement.release();
        }
    }
}
