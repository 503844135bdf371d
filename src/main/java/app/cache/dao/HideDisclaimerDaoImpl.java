/*
 * Room implementation of HideDisclaimerDao. Lookups bind the owner id into a pooled query that
 * HideDisclaimerQuery runs. Inserts run HideDisclaimerInsertCallable against the shared insert
 * adapter.
 */
package app.cache.dao;

import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

import app.blog.model.HideDisclaimerBlogsEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.database.common.AppCacheDb;

/**
 * Reads and writes are handed to CoroutinesRoom.execute together with the continuation, and its return value is
 * passed back unchanged.
 */
public final class HideDisclaimerDaoImpl extends HideDisclaimerDao {
    public final RoomDatabase database;
    public final HideDisclaimerInsertAdapter insertAdapter;

    public HideDisclaimerDaoImpl(final AppCacheDb database) {
        this.database = database;
        Intrinsics.checkNotNullParameter(database, "database");
        // The adapter is built once from the same database, and every HideDisclaimerInsertCallable
        // reads it through this DAO.
        this.insertAdapter = new HideDisclaimerInsertAdapter(database);
    }

    @Override
    public final Object findByOwnerId(final String s, final kotlin.coroutines.Continuation continuation) {
        // The result is the first matching entity or null; HideDisclaimerQuery releases the
        // statement after use.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM HideDisclaimerBlogsEntity WHERE ownerId = ?", 1);
        acquire.bindString(1, s);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new HideDisclaimerQuery(this, acquire), continuation);
    }

    @Override
    public final Object insert(final HideDisclaimerBlogsEntity blogsEntity, final kotlin.coroutines.Continuation continuation) {
        // The true flag runs the insert under Room's transaction handling, and
        // HideDisclaimerInsertCallable also opens its own transaction.
        return CoroutinesRoom.execute(this.database, true, new HideDisclaimerInsertCallable(this, blogsEntity), continuation);
    }
}
