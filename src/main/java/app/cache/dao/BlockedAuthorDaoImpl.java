/*
 * Implements the FollowedChannelsStore operations on the BlockedAuthorEntity table of the cache
 * database. Each method builds a Room query or takes a prepared statement, wraps it in one of the
 * callable classes, and hands it to CoroutinesRoom, which runs the work and resumes the given
 * continuation. getByChannelId instead returns a Flow that reruns its query when
 * BlockedAuthorEntity changes. The insert adapter and delete statement are created once in the
 * constructor and reach the callables through the dao's public fields. The JSON converter is
 * fetched lazily and cached under the dao's lock.
 */
package app.cache.dao;

import android.os.CancellationSignal;

import java.util.List;
import java.util.concurrent.Callable;

import live.sollevel.database.common.AppCacheDb;

import kotlinx.coroutines.flow.Flow;
import app.cache.delegate.ProfileAdapter;

/**
 * Blocked-author store over one database. Writes go through CoroutinesRoom.execute, and one-shot reads go
 * through CoroutinesRoom.execute with a new CancellationSignal each time.
 */
public final class BlockedAuthorDaoImpl extends FollowedChannelsStore {
    /**
     * Compiled delete keyed by authorId and streamId. DeleteBlockedAuthorCallable acquires it and
     * releases it on each call.
     */
    public final DeleteBlockedAuthorStatement deleteStatement;
    public final BlockedAuthorInsertAdapter insertAdapter;
    public final androidx.room.RoomDatabase database;
    /**
     * Stays null until the first getProfileAdapter call, and is read and written only while
     * holding the dao's monitor.
     */
    public ProfileAdapter profileAdapter;

    public BlockedAuthorDaoImpl(AppCacheDb appCacheDb) {
        this.database = appCacheDb;
        this.insertAdapter = new BlockedAuthorInsertAdapter(this, appCacheDb);
        this.deleteStatement = new DeleteBlockedAuthorStatement(appCacheDb);
        new DeleteBlockedAuthorByStreamStatement(appCacheDb);
    }

    // Lazily looks up the type converter registered on the database.
    public static ProfileAdapter getProfileAdapter(BlockedAuthorDaoImpl dao) {
        // Locking on the dao makes the null check and the assignment one step, so concurrent
        // callables end up with the same converter instance.
        synchronized(dao) {
            if(dao.profileAdapter == null) {
                dao.profileAdapter = dao.database.getTypeConverter(ProfileAdapter.class);
            }
            return dao.profileAdapter;
        }
    }

    // The name the insert adapter reads the converter under.
    public static ProfileAdapter getStreamConverter(BlockedAuthorDaoImpl dao) {
        return getProfileAdapter(dao);
    }

    @Override  // app.cache.dao.FollowedChannelsStore
    public final Object upsertEntry(blocked.BlockedAuthorEntity blockedAuthor, kotlin.coroutines.Continuation continuation) {
        Callable callable = new InsertBlockedAuthorCallable(this, blockedAuthor);
        // The true flag tells Room this is transactional work, and InsertBlockedAuthorCallable
        // also opens its own transaction around the insert.
        return androidx.room.CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override  // app.cache.dao.FollowedChannelsStore
    public final Object saveAll(List streamIds, kotlin.coroutines.Continuation continuation) {
        // Passes streamIds unchanged to BlockedAuthorDeleteByStreamIdsCallable and runs it with
        // the transaction flag set.
        Callable callable = new BlockedAuthorDeleteByStreamIdsCallable(this, streamIds);
        return androidx.room.CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override  // app.cache.dao.FollowedChannelsStore
    public final Object upsert(List streamIds, kotlin.coroutines.Continuation continuation) {
        // The IN clause needs one bound placeholder per id, so it is built to match the list's
        // size.
        StringBuilder builder = new StringBuilder("SELECT * FROM BlockedAuthorEntity WHERE streamId IN (");
        int size = streamIds.size();
        app.ui.MiscUtilsKt.appendPlaceholders(size, builder);
        builder.append(")");
        String sql = builder.toString();
        // The query gets size argument slots, which match the bind indices 1 to size used below.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, size);
        int index = 1;
        for(Object streamId : streamIds) {
            // SQLite bind indices start at 1, so for streamIds [5, 9, 12] this binds 5 at 1, 9 at
            // 2 and 12 at 3. Each element is cast to Number: a non-numeric element throws
            // ClassCastException, and a null one throws NullPointerException.
            long value = ((Number)streamId).longValue();
            query.bindLong(index, value);
            ++index;
        }
        // Each call gets a fresh signal, so Room can cancel the running query if the coroutine is
        // cancelled.
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new BlockedAuthorsByStreamsCallable(this, query);
        return androidx.room.CoroutinesRoom.execute(database, true, cancellationSignal, callable, continuation);
    }

    @Override  // app.cache.dao.FollowedChannelsStore
    public final Object fetchAuthor(long streamId, String authorId, kotlin.coroutines.Continuation continuation) {
        String sql = "SELECT * FROM BlockedAuthorEntity WHERE authorId = ? AND streamId = ?";
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, 2);
        // Values bind in placeholder order, authorId at 1 and then streamId at 2.
        query.bindString(1, authorId);
        query.bindLong(2, streamId);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new BlockedAuthorQueryCallable(this, query);
        // A single read runs without a transaction. It completes with the first matching entity,
        // or with null when no row matches.
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    @Override  // app.cache.dao.FollowedChannelsStore
    public final Object fetchChannel(long streamId, kotlin.coroutines.Continuation continuation) {
        String sql = "SELECT authorId FROM BlockedAuthorEntity WHERE streamId = ?";
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, streamId);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new AuthorIdsByStreamCallable(this, query);
        // Completes with the author ids blocked in this stream, which is an empty list when there
        // are none.
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    @Override  // app.cache.dao.FollowedChannelsStore
    public final Flow getByChannelId(long streamId) {
        String sql = "SELECT authorId FROM BlockedAuthorEntity WHERE streamId = ?";
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, streamId);
        // The table-name array limits re-emission to invalidations of BlockedAuthorEntity, and the
        // query runs without a transaction.
        return androidx.room.CoroutinesRoom.createFlow(database, false, new String[]{"BlockedAuthorEntity"}, (Callable) new BlockedAuthorIdsQuery(this, query));
    }

    @Override  // app.cache.dao.FollowedChannelsStore
    public final Object loadFollowedChannels(kotlin.coroutines.Continuation continuation) {
        BlockedAuthorsLambda transaction = new BlockedAuthorsLambda(this);
        // withTransaction runs BlockedAuthorsLambda inside one database transaction and suspends
        // until it finishes.
        return androidx.room.RoomDatabaseKt.withTransaction(database, transaction, continuation);
    }

    @Override  // app.cache.dao.FollowedChannelsStore
    public final Object fetchFollowed(kotlin.coroutines.Continuation continuation) {
        // DISTINCT returns each streamId once even when several authors are blocked in the same
        // stream, and no arguments are bound.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT DISTINCT streamId FROM BlockedAuthorEntity", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new BlockedAuthorStreamIdsQuery(this, query);
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    @Override  // app.cache.dao.FollowedChannelsStore
    public final Object fetchUpdated(long streamId, String authorId, kotlin.coroutines.Continuation continuation) {
        // Runs DeleteBlockedAuthorCallable, which deletes the row matching authorId and streamId
        // and completes with Unit.
        Callable callable = new DeleteBlockedAuthorCallable(this, authorId, streamId);
        return androidx.room.CoroutinesRoom.execute(database, true, callable, continuation);
    }

    // The store's own loadFollowedChannels, run by BlockedAuthorDao.runInTransaction inside the transaction.
    public final Object superLoadFollowedChannels(kotlin.coroutines.Continuation continuation) {
        // Calling super skips the override above, so the base logic runs without wrapping itself
        // in another withTransaction.
        return super.loadFollowedChannels(continuation);
    }
}
