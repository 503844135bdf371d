/*
 * Reads at most one blocked-author row from a bound query and rebuilds it as a
 * BlockedAuthorEntity, decoding the stored stream JSON through the dao's cached ProfileAdapter.
 * Only the first row is used, and later rows are ignored. The finally closes the cursor and
 * releases the query, so one instance serves one call.
 */
package app.cache.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.cache.delegate.ProfileAdapter;
import app.blog.model.StreamWithBlog;

public final class BlockedAuthorQueryCallable implements Callable {
    public final androidx.room.RoomSQLiteQuery query;
    public final BlockedAuthorDaoImpl dao;

    public BlockedAuthorQueryCallable(BlockedAuthorDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        blocked.BlockedAuthorEntity blockedAuthor;
        androidx.room.RoomDatabase database = dao.database;
        androidx.room.RoomSQLiteQuery query = this.query;
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            int authorIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
            int streamIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int streamIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stream");
            // moveToFirst returns false on an empty result, which gives null instead of an
            // exception.
            if(cursor.moveToFirst()) {
                String authorId = cursor.getString(authorIdIndex);
                long streamId = cursor.getLong(streamIdIndex);
                ProfileAdapter profileAdapter = BlockedAuthorDaoImpl.getProfileAdapter(dao);
                String streamJson = cursor.getString(streamIndex);
                // getClass() here works only as a null check on the adapter: a null converter
                // throws NullPointerException before any JSON is read.
                profileAdapter.getClass();
                // A NULL stream column throws at this point, before any parsing is tried.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streamJson, "value");
                StreamWithBlog stream = profileAdapter.adapter.fromJson(streamJson);
                if(stream == null) {
                    // The entity's stream is required, so JSON that decodes to null is rejected
                    // instead of being stored as a null stream.
                    throw new IllegalStateException("Expected NON-NULL \'live.sollevel.models.data.stream.StreamWithBlog\', but it was NULL.");
                }
                blockedAuthor = new blocked.BlockedAuthorEntity(authorId, streamId, stream);
            }
            else {
                blockedAuthor = null;
            }
            return blockedAuthor;
        }
        finally {
            cursor.close();
            // The query is released after the cursor is closed, and this happens both on return
            // and on a thrown exception.
            query.release();
        }
    }
}
