/*
 * Performs one insert of a UserSpecificCache through the writer's insert adapter inside a Room
 * transaction and returns Unit, so it can be handed to a coroutine-based executor.
 */
package app.cache.delegate;

import kotlin.Unit;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

public final class UserSpecificCacheSaveCallable implements Callable<Unit> {
    public final UserSpecificCacheWriterImpl dao;
    public final UserSpecificCache user;

    public UserSpecificCacheSaveCallable(UserSpecificCacheWriterImpl dao, UserSpecificCache user) {
        this.dao = dao;
        this.user = user;
    }

    @Override
    public Unit call() {
        UserSpecificCacheWriterImpl _this = dao;
        RoomDatabase __db;
        __db = _this.__db;
        __db.beginTransaction();

        try {
            UserSpecificCacheWriterImpl.UserSpecificCacheInsertAdapter adapter;
            adapter = _this.__insertAdapterOfUserSpecificCache;
            UserSpecificCache specificCache;
            specificCache = this.user;
            adapter.insert(specificCache);
            // Success is marked only after insert returns; if insert throws, endTransaction in
            // finally runs without it and the transaction is rolled back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            __db.endTransaction();
        }
    }
}
