package app.cache.dao;

import reflect.cache.x0_2;

import android.os.CancellationSignal;

import app.blog.model.HideDisclaimerBlogsEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.database.common.AppCacheDb;

/**
 * Reads and writes are handed to x0_2 together with the continuation, and its return value is
 * passed back unchanged.
 */
public final class HideDisclaimerDaoImpl extends HideDisclaimerDao {
    public final RoomDatabase database;
    public final HideDisclaimerInsertAdapter insertAdapter;

    public HideDisclaimerDaoImpl(final AppCacheDb database) {
        this.database = database;
        Intrinsics.checkNotNullParameter(database, "database");
        this.insertAdapter = new HideDisclaimerInsertAdapter(database);
    }

    @Override
    public final Object findByOwnerId(final String s, final FindByOwnerIdContinuation continuation) {
        // Only one entity comes back, because HideDisclaimerQuery ignores every row after the
        // first.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.c(1, "SELECT * FROM HideDisclaimerBlogsEntity WHERE ownerId = ?");
        acquire.bindString(1, s);
        return x0_2.p(this.database, false, new CancellationSignal(), new HideDisclaimerQuery(this, acquire), continuation);
    }

    @Override
    public final Object insert(final HideDisclaimerBlogsEntity blogsEntity, final InsertDisclaimerContinuation continuation) {
        return x0_2.o(this.database, new HideDisclaimerInsertCallable(this, blogsEntity), continuation);
    }
}
