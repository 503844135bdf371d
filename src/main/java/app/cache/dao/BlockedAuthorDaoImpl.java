package app.cache.dao;

import android.os.CancellationSignal;

import java.util.List;
import java.util.concurrent.Callable;

import live.sollevel.database.common.AppCacheDb;

import flow.operators.z0_2;
import app.cache.delegate.ProfileAdapter;

/**
 * Blocked-author store over one database. Writes go through ai.x0_2.o, and one-shot reads go
 * through ai.x0_2.p with a new CancellationSignal each time.
 */
public final class BlockedAuthorDaoImpl extends FollowedChannelsStore {
    public final DeleteBlockedAuthorStatement deleteStatement;
    public final BlockedAuthorInsertAdapter insertAdapter;
    public final x4.s_2 database;
    public ProfileAdapter profileAdapter;

    public BlockedAuthorDaoImpl(AppCacheDb appCacheDb) {
        this.database = appCacheDb;
        // The insert adapter receives this DAO as well as the database.
        this.insertAdapter = new BlockedAuthorInsertAdapter(this, appCacheDb);
        this.deleteStatement = new DeleteBlockedAuthorStatement(appCacheDb);
        new DeleteBlockedAuthorByStreamStatement(appCacheDb);
    }

    // Lazily looks up the type converter registered on the database.
    public static ProfileAdapter getProfileAdapter(BlockedAuthorDaoImpl dao) {
        synchronized(dao) {
            if(dao.profileAdapter == null) {
                dao.profileAdapter = (ProfileAdapter)dao.database.l.get(ProfileAdapter.class);
            }
            return dao.profileAdapter;
        }
    }

    @Override  // app.cache.dao.FollowedChannelsStore
    public final Object insert(blocked.BlockedAuthorEntity blockedAuthor, BlockAuthorContinuation continuation) {
        Callable callable = new InsertBlockedAuthorCallable(this, blockedAuthor);
        return ai.x0_2.o(database, callable, continuation);
    }

    @Override  // app.cache.dao.FollowedChannelsStore
    public final Object deleteByStreamIds(List streamIds, kotlin.coroutines.Continuation continuation) {
        Callable callable = new BlockedAuthorDeleteByStreamIdsCallable(this, streamIds);
        return ai.x0_2.o(database, callable, continuation);
    }

    @Override  // app.cache.dao.FollowedChannelsStore
    public final Object getByStreamIds(List streamIds, FollowedChannelsStore.FetchContinuation continuation) {
        // One placeholder per stream id is appended, and the query is created with that same
        // count.
        StringBuilder builder = new StringBuilder("SELECT * FROM BlockedAuthorEntity WHERE streamId IN (");
        int size = streamIds.size();
        app.ui.MiscUtilsKt.appendPlaceholders(size, builder);
        builder.append(")");
        String sql = builder.toString();
        x4.x_2 query = x4.x_2.c(size, sql);
        int index = 1;
        // Binding starts at index 1. Each element must be a Number, or the cast throws
        // ClassCastException. Values are bound as long, so Integer ids also work.
        for(Object streamId : streamIds) {
            long value = ((Number)streamId).longValue();
            query.N(index, value);
            ++index;
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new BlockedAuthorsByStreamsCallable(this, query);
        // The list read passes true here, while the single-row and id-only reads pass false.
        return ai.x0_2.p(database, true, cancellationSignal, callable, continuation);
    }

    @Override  // app.cache.dao.FollowedChannelsStore
    public final Object findByAuthorAndStream(long streamId, String authorId, app.cache.delegate.FindByStreamIdContinuation continuation) {
        String sql = "SELECT * FROM BlockedAuthorEntity WHERE authorId = ? AND streamId = ?";
        x4.x_2 query = x4.x_2.c(2, sql);
        // authorId is bound first and streamId second, matching the placeholders in the SQL.
        query.q(1, authorId);
        query.N(2, streamId);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new BlockedAuthorQueryCallable(this, query);
        return ai.x0_2.p(database, false, cancellationSignal, callable, continuation);
    }

    @Override  // app.cache.dao.FollowedChannelsStore
    public final Object getAuthorIds(long streamId, AuthorIdsContinuation continuation) {
        String sql = "SELECT authorId FROM BlockedAuthorEntity WHERE streamId = ?";
        x4.x_2 query = x4.x_2.c(1, sql);
        query.N(1, streamId);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new AuthorIdsByStreamCallable(this, query);
        return ai.x0_2.p(database, false, cancellationSignal, callable, continuation);
    }

    @Override  // app.cache.dao.FollowedChannelsStore
    public final z0_2 observeAuthorIds(long streamId) {
        String sql = "SELECT authorId FROM BlockedAuthorEntity WHERE streamId = ?";
        x4.x_2 query = x4.x_2.c(1, sql);
        query.N(1, streamId);
        // The observed query names BlockedAuthorEntity as its table.
        x4.b_2 flow = new x4.b_2(false, database, new String[]{"BlockedAuthorEntity"}, (Callable) new BlockedAuthorIdsQuery(this, query), null);
        return new z0_2(flow);
    }

    @Override  // app.cache.dao.FollowedChannelsStore
    public final Object runBlockedAuthorsTransaction(BlockedAuthorsTransactionContinuation continuation) {
        BlockedAuthorsLambda transaction = new BlockedAuthorsLambda(this);
        return x4.v_2.a(database, transaction, continuation);
    }

    @Override  // app.cache.dao.FollowedChannelsStore
    public final Object getStreamIds(FollowedChannelsStore.FetchContinuation continuation) {
        // DISTINCT returns each stream id once, however many authors are blocked on it.
        x4.x_2 query = x4.x_2.c(0, "SELECT DISTINCT streamId FROM BlockedAuthorEntity");
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new BlockedAuthorStreamIdsQuery(this, query);
        return ai.x0_2.p(database, false, cancellationSignal, callable, continuation);
    }

    @Override  // app.cache.dao.FollowedChannelsStore
    public final Object delete(long streamId, String authorId, app.cache.delegate.UnblockContinuation continuation) {
        // Argument order swaps here: delete takes streamId first, but the callable takes authorId
        // first.
        Callable callable = new DeleteBlockedAuthorCallable(this, authorId, streamId);
        return ai.x0_2.o(database, callable, continuation);
    }
}
