/*
 * Inserts one BlockedAuthorEntity inside its own transaction, using the dao's shared insert
 * adapter, and completes with Unit. BlockedAuthorDaoImpl.upsertEntry is what runs it.
 */
package app.cache.dao;

import java.util.concurrent.Callable;

public final class InsertBlockedAuthorCallable implements Callable {
    public final blocked.BlockedAuthorEntity blockedAuthor;
    public final BlockedAuthorDaoImpl dao;

    public InsertBlockedAuthorCallable(BlockedAuthorDaoImpl dao, blocked.BlockedAuthorEntity blockedAuthor) {
        this.dao = dao;
        this.blockedAuthor = blockedAuthor;
    }

    @Override
    public final Object call() {
        // The database and the insert adapter both belong to the dao and are shared by every call
        // of this class.
        androidx.room.RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // A failed insert throws before setTransactionSuccessful(). The finally still calls endTransaction(), so every beginTransaction() is
            // matched.
            dao.insertAdapter.insert(blockedAuthor);
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        }
        finally {
            database.endTransaction();
        }
    }
}
