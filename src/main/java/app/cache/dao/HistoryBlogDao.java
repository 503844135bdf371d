/*
 * Room-backed store for blog history rows in HistoryBlogEntity, built on BlogHistoryStore. Each
 * write goes through CoroutinesRoom.execute or withTransaction, so it runs as one transaction.
 * Reads come out as a Flow that queries again whenever that table changes. Inserts use
 * HistoryBlogInsertAdapter, which calls back into this object for the JSON converters. The
 * converters are fetched from the database on first use and cached under a lock on the DAO
 * instance. fetchBlogs deletes every history row through the shared HistoryBlogDeleteAllQuery
 * statement.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;
import app.cache.delegate.AuthorEntityAdapter;
import app.cache.delegate.StreamWithCategoryAdapter;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.concurrent.Callable;

import live.sollevel.database.common.AppCacheDb;
import live.sollevel.database.models.HistoryBlogEntity;
import live.sollevel.models.domain.dashboard.Blog;


public final class HistoryBlogDao extends BlogHistoryStore {
    public AuthorEntityAdapter authorConverter;
    public final RoomDatabase database;
    public final HistoryBlogInsertAdapter insertAdapter;
    public final HistoryBlogDeleteAllQuery deleteAllQuery;
    public StreamWithCategoryAdapter streamConverter;
    // The name the query callable reads the database under.
    public final RoomDatabase __db;

    /**
     * database and __db refer to the same AppCacheDb. The insert adapter and the delete statement
     * are created once here and reused by every call.
     */
    public HistoryBlogDao(AppCacheDb appCacheDb) {
        this.database = appCacheDb;
        this.__db = appCacheDb;
        this.insertAdapter = new HistoryBlogInsertAdapter(this, appCacheDb);
        this.deleteAllQuery = new HistoryBlogDeleteAllQuery(appCacheDb);
    }

    /**
     * Returns the AuthorEntityAdapter registered with the database and looks it up only on first
     * use. The lock on the DAO stops two threads from both passing the null check, and any later
     * caller reads the cached instance.
     */
    public static AuthorEntityAdapter getAuthorConverter(HistoryBlogDao historyBlogDao) {
        AuthorEntityAdapter authorEntityAdapter;
        synchronized (historyBlogDao) {
            if (historyBlogDao.authorConverter == null) {
                historyBlogDao.authorConverter = historyBlogDao.database.getTypeConverter(AuthorEntityAdapter.class);
            }
            authorEntityAdapter = historyBlogDao.authorConverter;
        }
        return authorEntityAdapter;
    }

    /**
     * Works the same way as getAuthorConverter, but for the stream column's converter.
     * HistoryBlogInsertAdapter asks for it only when an entity has a stream.
     */
    public static StreamWithCategoryAdapter getStreamConverter(HistoryBlogDao historyBlogDao) {
        StreamWithCategoryAdapter streamWithCategoryAdapter;
        synchronized (historyBlogDao) {
            if (historyBlogDao.streamConverter == null) {
                historyBlogDao.streamConverter = historyBlogDao.database.getTypeConverter(StreamWithCategoryAdapter.class);
            }
            streamWithCategoryAdapter = historyBlogDao.streamConverter;
        }
        return streamWithCategoryAdapter;
    }

    @Override
    public final Object fetchBlogs(Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                HistoryBlogDao historyBlogDao = HistoryBlogDao.this;
                SharedSQLiteStatement statement = historyBlogDao.deleteAllQuery;
                RoomDatabase roomDatabase = historyBlogDao.database;
                // The statement is borrowed from the shared pool. The outer finally returns it
                // even if the delete or the commit throws, so the next call can reuse it.
                SupportSQLiteStatement acquire = statement.acquire();
                Unit result;
                try {
                    roomDatabase.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    statement.release(acquire);
                }
                return result;
            }
        };
        // true sends the callable to Room's transaction executor, which fits the transaction the
        // callable opens itself.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object saveHistory(List<HistoryBlogEntity> list, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                HistoryBlogDao historyBlogDao = HistoryBlogDao.this;
                RoomDatabase roomDatabase = historyBlogDao.database;
                roomDatabase.beginTransaction();
                try {
                    historyBlogDao.insertAdapter.insert((List) list);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Flow observeHistory() {
        // Rows are sorted by the order column ascending, so the list follows the order value each
        // entity was saved with. The 0 means the query has no bind arguments.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n            SELECT * FROM HistoryBlogEntity ORDER BY HistoryBlogEntity.`order` ASC\n        ", 0);
        // Passing the table name makes the flow run the query again whenever HistoryBlogEntity
        // changes.
        return CoroutinesRoom.createFlow(this.database, true, new String[]{"HistoryBlogEntity"}, (Callable) new HistoryBlogQueryCallable(this, acquire));
    }

    @Override
    public final Object insertBlog(Blog blog, Continuation<? super Unit> continuation) {
        // Runs the inherited insertBlog inside withTransaction, so all the writes it makes commit
        // or roll back together.
        Function1 historyInsertLambda = (Function1<Continuation, Object>) continuation1 -> super.insertBlog(blog, continuation1);
        return RoomDatabaseKt.withTransaction(this.database, historyInsertLambda, (ContinuationImpl) continuation);
    }

    @Override
    public final Object insertBlogList(List list, Continuation insertBlogListContinuation) {
        // HistoryInsertLambda carries the list into the transaction block. The inherited list
        // insert starts only after withTransaction has begun.
        Function1 historyInsertLambda = new HistoryInsertLambda(this, list);
        return RoomDatabaseKt.withTransaction(this.database, historyInsertLambda, insertBlogListContinuation);
    }

    // The store's own insertBlogList, run by BlogHistoryStore.insertBlogListInTransaction inside the transaction.
    public final Object superInsertBlogList(List list, Continuation continuation) {
        return super.insertBlogList(list, continuation);
    }
}
