/*
 * Maps every row of a category query into a CategoryEntity for the observed flow that
 * CategoryDaoImpl.observeCategories builds. call() opens a transaction on the dao's database and
 * runs the stored query. It resolves each column index by name once, then walks the cursor and
 * builds one entity per row in cursor order. Nested finally blocks close the cursor and end the
 * transaction on every path. The query is not released after a run, so Room can call the same
 * instance again each time the flow re-queries.
 */
package app.cache.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.category.CategoryEntity;

public final class AllCategoriesCallable implements Callable {
    public final androidx.room.RoomSQLiteQuery query;
    public final CategoryDaoImpl dao;

    public AllCategoriesCallable(CategoryDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        ArrayList list;
        androidx.room.RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
            try {
                // getColumnIndexOrThrow fails as soon as a named column is missing from the
                // result, so a schema mismatch shows up before any row is read.
                int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int serverIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
                int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int coverUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
                int viewersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "viewers");
                int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
                int isFollowedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isFollowed");
                int isHiddenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                int orderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "order");
                // The list is sized to the row count up front, so an empty table yields an empty
                // list rather than null.
                list = new ArrayList(cursor.getCount());
                while(cursor.moveToNext()) {
                    long id = cursor.getLong(idIndex);
                    String serverId = cursor.getString(serverIdIndex);
                    String title = cursor.getString(titleIndex);
                    String coverUrl = cursor.getString(coverUrlIndex);
                    long viewers = cursor.getLong(viewersIndex);
                    long time = cursor.getLong(timeIndex);
                    boolean isHidden = false;
                    // SQLite keeps booleans as integers, and any non-zero value reads as true: 1
                    // and 2 both give true, and only 0 gives false.
                    boolean isFollowed = cursor.getInt(isFollowedIndex) != 0;
                    if(cursor.getInt(isHiddenIndex) != 0) {
                        isHidden = true;
                    }
                    // The arguments follow the entity constructor's order, with isFollowed before
                    // isHidden, and order is read last as an int straight into the call.
                    list.add(new CategoryEntity(id, serverId, title, coverUrl, viewers, time, isFollowed, isHidden, cursor.getInt(orderIndex)));
                }
                // Reached only after every row has mapped. An exception goes straight to close and
                // endTransaction().
                database.setTransactionSuccessful();
            }
            finally {
                cursor.close();
            }
        }
        finally {
            database.endTransaction();
        }
        // list is always assigned by the time control gets here, because any failure above throws
        // out through the finally blocks instead.
        return list;
    }

    // The query is released only once this callable is collected.
    @Override
    public void finalize() {
        query.release();
    }
}
