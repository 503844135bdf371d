/*
 * Inserts one HideDisclaimerBlogsEntity through the DAO's insert adapter inside an explicit
 * transaction and returns Unit.
 */
package app.cache.dao;

import app.blog.model.HideDisclaimerBlogsEntity;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class HideDisclaimerInsertCallable implements Callable {
    public final HideDisclaimerDaoImpl dao;
    public final HideDisclaimerBlogsEntity entity;

    public HideDisclaimerInsertCallable(final HideDisclaimerDaoImpl dao, final HideDisclaimerBlogsEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        final HideDisclaimerDaoImpl dao = this.dao;
        final RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            dao.insertAdapter.insert(this.entity);
            // The transaction is marked successful only after insert returns, so endTransaction
            // commits. If insert throws, endTransaction in finally rolls back and the exception
            // propagates.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            database.endTransaction();
        }
    }
}
