/*
 * Implements save by wrapping the entity in UserSpecificCacheSaveCallable and running it with
 * CoroutinesRoom.execute, which suspends the caller until the callable finishes; the callable
 * reaches back into __db and the insert adapter built here.
 */
package app.cache.delegate;

import androidx.room.CoroutinesRoom;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class UserSpecificCacheWriterImpl implements UserSpecificCacheWriter {
    public final RoomDatabase __db;
    public final UserSpecificCacheInsertAdapter __insertAdapterOfUserSpecificCache;

    public UserSpecificCacheWriterImpl(RoomDatabase __db) {
        this.__db = __db;
        Intrinsics.checkNotNullParameter(__db, "database");
        this.__insertAdapterOfUserSpecificCache = new UserSpecificCacheInsertAdapter(__db);
    }

    @Override
    public Object save(UserSpecificCache user, Continuation<? super Unit> continuation) {
        UserSpecificCacheSaveCallable callable = new UserSpecificCacheSaveCallable(this, user);
        // The true flag asks Room to run the callable inside a transaction.
        return CoroutinesRoom.execute(__db, true, callable, continuation);
    }

    /**
     * Binds a UserSpecificCache to an INSERT OR REPLACE statement, so a row that clashes with an
     * existing one on a unique key is replaced instead of failing.
     */
    public static final class UserSpecificCacheInsertAdapter extends EntityInsertionAdapter<UserSpecificCache> {
        public UserSpecificCacheInsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final void bind(SupportSQLiteStatement statement, UserSpecificCache user) {
            // Index 1 is the single ? placeholder in createQuery.
            statement.bindString(1, user.name);
        }

        @Override
        public final String createQuery() {
            return "INSERT OR REPLACE INTO `UserSpecificCache` (`name`) VALUES (?)";
        }
    }
}
