/*
 * Reads a one-column result, such as the authorId list for a stream built in
 * BlockedAuthorDaoImpl.fetchChannel, into a list of strings. The finally closes the cursor and
 * releases the query, so after one call the query has been returned to Room's pool.
 */
package app.cache.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AuthorIdsByStreamCallable implements Callable {
    public final androidx.room.RoomSQLiteQuery query;
    public final BlockedAuthorDaoImpl dao;

    public AuthorIdsByStreamCallable(BlockedAuthorDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        ArrayList list;
        androidx.room.RoomDatabase database = dao.database;
        androidx.room.RoomSQLiteQuery query = this.query;
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            list = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                // The column is read by position 0 rather than by name, because the query selects
                // exactly one column.
                list.add(cursor.getString(0));
            }
        }
        finally {
            cursor.close();
            query.release();
        }
        return list;
    }
}
