/*
 * Implements the CategoryHistoryStore operations on CategoryEntity rows: a delete of every row, a
 * bulk save, an ordered observed read, and two transactional wrappers. The one-shot writes are
 * anonymous callables that open their own transaction and go to CoroutinesRoom.execute.
 * observeCategories returns a Flow backed by AllCategoriesCallable. The insert adapter and the
 * delete statement are built once in the constructor and reused on every call.
 */
package app.cache.dao;

import java.util.List;
import java.util.concurrent.Callable;

import live.sollevel.database.common.AppCacheDb;
import live.sollevel.models.domain.category.Category;

import kotlinx.coroutines.flow.Flow;
import app.category.CategoryEntity;

/**
 * Category cache over one database. It handles bulk insert, delete-all and an ordered observed
 * query. It also runs save and replace through withTransaction.
 */
public final class CategoryDaoImpl extends CategoryHistoryStore {
    public final DeleteAllCategoriesStatement deleteAllStatement;
    public final CategoryEntityInsertAdapter categoryInsertAdapter;
    public final androidx.room.RoomDatabase database;

    public CategoryDaoImpl(AppCacheDb appCacheDb) {
        this.database = appCacheDb;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCacheDb, "database");
        this.categoryInsertAdapter = new CategoryEntityInsertAdapter(appCacheDb);
        this.deleteAllStatement = new DeleteAllCategoriesStatement(appCacheDb);
    }

    @Override  // app.cache.dao.CategoryHistoryStore
    public final Object fetchCategories(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                androidx.room.SharedSQLiteStatement statement = deleteAllStatement;
                androidx.room.RoomDatabase db = database;
                // The compiled statement is acquired before the transaction and released in the
                // outer finally, so it is returned even if beginTransaction or the delete throws.
                androidx.sqlite.db.SupportSQLiteStatement compiledStatement = statement.acquire();
                kotlin.Unit result;
                try {
                    db.beginTransaction();
                    try {
                        // Deletes every CategoryEntity row. The count of removed rows is
                        // discarded, and the callable returns Unit.
                        compiledStatement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        result = kotlin.Unit.INSTANCE;
                    }
                    finally {
                        db.endTransaction();
                    }
                }
                finally {
                    statement.release(compiledStatement);
                }
                return result;
            }
        };
        // fetchCategories empties the table here and completes with Unit once the delete has
        // committed.
        return androidx.room.CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override  // app.cache.dao.CategoryHistoryStore
    public final Object saveCategoryEntities(List<CategoryEntity> categories, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                androidx.room.RoomDatabase db = database;
                db.beginTransaction();
                try {
                    // The whole list goes through a single insert call before setTransactionSuccessful(). If any item throws,
                    // setTransactionSuccessful() is skipped and only endTransaction() runs.
                    categoryInsertAdapter.insert((List) categories);
                    db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                }
                finally {
                    db.endTransaction();
                }
            }
        };
        return androidx.room.CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override  // app.cache.dao.CategoryHistoryStore
    public final Flow observeCategories() {
        // The order column is qualified and backticked because ORDER is an SQL keyword. Rows come
        // back with the lowest order value first.
        String sql = "\n            SELECT * FROM CategoryEntity ORDER BY CategoryEntity.`order` ASC\n        ";
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, 0);
        // With true, each re-query runs in a transaction, which matches the one
        // AllCategoriesCallable opens. Any change to CategoryEntity triggers a new emission.
        return androidx.room.CoroutinesRoom.createFlow(database, true, new String[]{"CategoryEntity"}, (Callable) new AllCategoriesCallable(this, query));
    }

    @Override  // app.cache.dao.CategoryHistoryStore
    public final Object insertCategory(Category category, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Runs the superclass saveCategory through withTransaction, passing along the continuation it is
        // given.
        kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation, Object> function = transactionContinuation -> super.insertCategory(category, transactionContinuation);
        // The continuation is cast to ContinuationImpl, so a continuation of any other type throws
        // ClassCastException here.
        return androidx.room.RoomDatabaseKt.withTransaction(database, function, ((kotlin.coroutines.jvm.internal.ContinuationImpl)continuation));
    }

    @Override  // app.cache.dao.CategoryHistoryStore
    public final Object insertCategories(List list, kotlin.coroutines.Continuation continuation) {
        ReplaceCategoriesTransaction transaction = new ReplaceCategoriesTransaction(this, list);
        // ReplaceCategoriesTransaction calls CategoryHistoryStore.replaceCategories with this dao
        // and list inside the transaction.
        return androidx.room.RoomDatabaseKt.withTransaction(database, transaction, continuation);
    }

    // The store's own insertCategories, run by CategoryHistoryStore.replaceCategories inside the transaction.
    public final Object superInsertCategories(List list, kotlin.coroutines.Continuation continuation) {
        // Calling super skips the override above, so the base logic runs without opening a second
        // withTransaction.
        return super.insertCategories(list, continuation);
    }
}
