/*
 * Room-backed BlockedBlogDao. Writes go through entity adapters built on the same AppCacheDb. The
 * single read binds its argument into a pooled RoomSQLiteQuery, which BlockedBlogQuery runs and
 * then releases.
 */
package app.cache.dao;

import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import blocked.BlockedBlogEntity;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.database.common.AppCacheDb;

/**
 * Each operation hands a Callable and the continuation to CoroutinesRoom.execute and returns whatever that call
 * returns.
 */
public final class BlockedBlogDaoImpl extends BlockedBlogDao {
    /**
     * Both adapters are built once, in the constructor, from the same database instance.
     */
    public final BlockedBlogDeleteAdapter __deleteAdapterOfBlockedBlogEntity;

    public final BlockedBlogInsertAdapter __insertAdapterOfBlockedBlogEntity;
    public final RoomDatabase database;

    public BlockedBlogDaoImpl(final AppCacheDb database) {
        this.database = database;
        Intrinsics.checkNotNullParameter(database, "database");
        this.__insertAdapterOfBlockedBlogEntity = new BlockedBlogInsertAdapter(database);
        this.__deleteAdapterOfBlockedBlogEntity = new BlockedBlogDeleteAdapter(database);
    }

    @Override
    public final Object deleteBlog(final BlockedBlogEntity blogEntity, final kotlin.coroutines.Continuation continuation) {
        // The true argument asks Room to run the callable inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new DeleteBlockedBlogCallable(this, blogEntity), continuation);
    }

    @Override
    public final Object deleteByOwnerId(final String s, final kotlin.coroutines.Continuation continuation) {
        // Selects by blogUrl, with s bound to the only placeholder. BlockedBlogQuery keeps the
        // first row, or returns null when none match, and releases the statement afterwards.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM BlockedBlogEntity WHERE blogUrl = ?", 1);
        acquire.bindString(1, s);
        // The read runs outside a transaction, and the CancellationSignal lets Room abort the
        // query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new BlockedBlogQuery(this, acquire), continuation);
    }

    @Override
    public final Object insertBlog(final BlockedBlogEntity blogEntity, final kotlin.coroutines.Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertBlockedBlogCallable(this, blogEntity), continuation);
    }
}
