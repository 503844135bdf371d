/*
 * Loads every blocked-author row the bound IN query returns and decodes each stored stream JSON
 * into a BlockedAuthorEntity for BlockedAuthorDaoImpl.upsert. The rows are read inside one
 * transaction. The inner finally closes the cursor and releases the query, and the outer finally
 * ends the transaction. The result keeps cursor order, and when nothing matches it is an empty
 * list.
 */
package app.cache.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.cache.delegate.ProfileAdapter;
import app.blog.model.StreamWithBlog;

public final class BlockedAuthorsByStreamsCallable implements Callable {
    public final androidx.room.RoomSQLiteQuery query;
    public final BlockedAuthorDaoImpl dao;

    public BlockedAuthorsByStreamsCallable(BlockedAuthorDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        ArrayList list;
        androidx.room.RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
            try {
                int authorIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
                int streamIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                int streamIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stream");
                // The list is sized to the row count, so an empty match gives an empty list.
                list = new ArrayList(cursor.getCount());
                while(cursor.moveToNext()) {
                    String authorId = cursor.getString(authorIdIndex);
                    long streamId = cursor.getLong(streamIdIndex);
                    // The converter is looked up on every row, and after the first row
                    // getProfileAdapter returns the cached instance under the dao's lock.
                    ProfileAdapter profileAdapter = BlockedAuthorDaoImpl.getProfileAdapter(dao);
                    String streamJson = cursor.getString(streamIndex);
                    // getClass() works as a null check: a null converter throws
                    // NullPointerException before parsing starts.
                    profileAdapter.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streamJson, "value");
                    StreamWithBlog stream = profileAdapter.adapter.fromJson(streamJson);
                    // One row whose stream decodes to null aborts the whole read, and setTransactionSuccessful() is never
                    // reached.
                    if(stream == null) {
                        throw new IllegalStateException("Expected NON-NULL \'live.sollevel.models.data.stream.StreamWithBlog\', but it was NULL.");
                    }
                    list.add(new blocked.BlockedAuthorEntity(authorId, streamId, stream));
                }
                database.setTransactionSuccessful();
            }
            finally {
                cursor.close();
                // Releasing here returns the query to Room's pool, so this instance runs only
                // once, unlike the flow callables that release in finalize.
                query.release();
            }
        }
        finally {
            database.endTransaction();
        }
        // list is always assigned here, because any failure above throws past this return.
        return list;
    }
}
