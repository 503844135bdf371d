/*
 * Deletes the blocked-author row identified by authorId and streamId inside its own transaction,
 * using the dao's shared compiled statement, and returns Unit.
 */
package app.cache.dao;

import java.util.concurrent.Callable;

public final class DeleteBlockedAuthorCallable implements Callable {
    public final BlockedAuthorDaoImpl dao;
    public final String authorId;
    public final long streamId;

    public DeleteBlockedAuthorCallable(BlockedAuthorDaoImpl dao, String authorId, long streamId) {
        this.dao = dao;
        this.authorId = authorId;
        this.streamId = streamId;
    }

    @Override
    public final Object call() {
        BlockedAuthorDaoImpl dao = this.dao;
        androidx.room.SharedSQLiteStatement deleteStatement = dao.deleteStatement;
        androidx.room.RoomDatabase database = dao.database;
        // The compiled statement is taken before beginTransaction() and handed back in the outer finally once
        // execution starts, whether it succeeds or throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteStatement.acquire();
        // Values bind in the order of DeleteBlockedAuthorStatement's placeholders, authorId at 1
        // and streamId at 2.
        statement.bindString(1, authorId);
        statement.bindLong(2, streamId);
        kotlin.Unit result;
        try {
            database.beginTransaction();
            try {
                // Deleting a row that does not exist is not an error: zero rows change, the
                // transaction still commits, and Unit is returned.
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                result = kotlin.Unit.INSTANCE;
            }
            finally {
                database.endTransaction();
            }
        }
        finally {
            // Releasing the statement lets the shared statement be handed to the next caller, even
            // when the delete failed.
            deleteStatement.release(statement);
        }
        return result;
    }
}
