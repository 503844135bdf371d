/*
 * Deletes one blocked blog by its ownerId inside a transaction and completes with Unit. It uses
 * the delete adapter field of BlockedBlogDaoImpl as a shared statement.
 */
package app.cache.dao;

import java.util.concurrent.Callable;

public final class DeleteBlockedBlogCallable implements Callable {
    public final BlockedBlogDaoImpl dao;
    public final blocked.BlockedBlogEntity blog;

    public DeleteBlockedBlogCallable(BlockedBlogDaoImpl dao, blocked.BlockedBlogEntity blog) {
        this.dao = dao;
        this.blog = blog;
    }

    @Override
    public final Object call() {
        androidx.room.RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            androidx.room.SharedSQLiteStatement deleteAdapter = dao.__deleteAdapterOfBlockedBlogEntity;
            blocked.BlockedBlogEntity blog = this.blog;
            // The statement is taken inside the beginTransaction()/endTransaction() block and returned in its own finally
            // before setTransactionSuccessful(). It is handed back even if binding throws.
            androidx.sqlite.db.SupportSQLiteStatement statement = deleteAdapter.acquire();
            try {
                // Only ownerId is bound, to fill the delete's single placeholder, and the blog's
                // other fields play no part.
                statement.bindString(1, blog.ownerId);
                statement.executeUpdateDelete();
            }
            finally {
                deleteAdapter.release(statement);
            }
            // This is reached only when the delete did not throw. Otherwise endTransaction() runs
            // without it and nothing is committed.
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        }
        finally {
            database.endTransaction();
        }
    }
}
