/*
 * Inserts one BlockedBlogEntity inside a transaction, using BlockedBlogDaoImpl's insert adapter
 * field, and completes with Unit.
 */
package app.cache.dao;

import java.util.concurrent.Callable;

public final class InsertBlockedBlogCallable implements Callable {
    public final BlockedBlogDaoImpl dao;
    public final blocked.BlockedBlogEntity blog;

    public InsertBlockedBlogCallable(BlockedBlogDaoImpl dao, blocked.BlockedBlogEntity blog) {
        this.dao = dao;
        this.blog = blog;
    }

    @Override
    public final Object call() {
        androidx.room.RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // A failure here skips setTransactionSuccessful(). The finally still calls endTransaction(), so beginTransaction() and endTransaction() stay paired.
            dao.__insertAdapterOfBlockedBlogEntity.insert(blog);
            // Marking success here means the endTransaction() in the finally commits the insert
            // instead of rolling it back.
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        }
        finally {
            database.endTransaction();
        }
    }
}
