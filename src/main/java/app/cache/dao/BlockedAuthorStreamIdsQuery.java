/*
 * Reads one integer column from a prepared Room query into a list of Long values. call runs the
 * query once, copies column 0 of each row in order, and then closes the cursor and releases the
 * query in the finally block.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BlockedAuthorStreamIdsQuery implements Callable {
    public final BlockedAuthorDaoImpl dao;
    public final RoomSQLiteQuery query;

    public BlockedAuthorStreamIdsQuery(BlockedAuthorDaoImpl blockedAuthorDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = blockedAuthorDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        BlockedAuthorDaoImpl blockedAuthorDaoImpl = this.dao;
        RoomDatabase roomDatabase = blockedAuthorDaoImpl.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(Long.valueOf(query.getLong(0)));
            }
            return arrayList;
        } finally {
            query.close();
            // The pooled query is released even when reading throws, so it is never left held.
            // After this the object has given up its query.
            roomSQLiteQuery.release();
        }
    }
}
