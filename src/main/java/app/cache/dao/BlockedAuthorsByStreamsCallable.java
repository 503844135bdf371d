package app.cache.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.cache.delegate.ProfileAdapter;
import app.blog.model.StreamWithBlog;

/**
 * Builds a BlockedAuthorEntity for each row the stream-id IN query returns. The query is released
 * at the end of call() rather than in finalize.
 */
public final class BlockedAuthorsByStreamsCallable implements Callable {
    public final x4.x_2 query;
    public final BlockedAuthorDaoImpl dao;

    public BlockedAuthorsByStreamsCallable(BlockedAuthorDaoImpl dao, x4.x_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        ArrayList list;
        x4.s_2 database = dao.database;
        database.c();
        try {
            Cursor cursor = z4.b_2.b(database, query);
            try {
                int authorIdIndex = z4.a_2.a(cursor, "authorId");
                int streamIdIndex = z4.a_2.a(cursor, "streamId");
                int streamIndex = z4.a_2.a(cursor, "stream");
                // When no stream matches, the result is an empty list, not null.
                list = new ArrayList(cursor.getCount());
                while(cursor.moveToNext()) {
                    String authorId = cursor.getString(authorIdIndex);
                    long streamId = cursor.getLong(streamIdIndex);
                    ProfileAdapter profileAdapter = BlockedAuthorDaoImpl.getProfileAdapter(dao);
                    String streamJson = cursor.getString(streamIndex);
                    profileAdapter.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streamJson, "value");
                    StreamWithBlog stream = (StreamWithBlog)profileAdapter.adapter.a(streamJson);
                    // One row whose stream decodes to null aborts the whole read, and o() is never
                    // reached.
                    if(stream == null) {
                        throw new IllegalStateException("Expected NON-NULL \'live.sollevel.models.data.stream.StreamWithBlog\', but it was NULL.");
                    }
                    list.add(new blocked.BlockedAuthorEntity(authorId, streamId, stream));
                }
                database.o();
            }
            finally {
                cursor.close();
                query.d();
            }
        }
        finally {
            database.k();
        }
        return list;
    }
}
