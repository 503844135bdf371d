package app.cache.dao;

import java.util.List;
import java.util.concurrent.Callable;

import live.sollevel.database.common.AppCacheDb;
import live.sollevel.models.domain.category.Category;

import flow.operators.z0_2;
import app.category.CategoryEntity;

/**
 * Category cache over one database. It handles bulk insert, delete-all and an ordered observed
 * query. It also runs save and replace through x4.v_2.a.
 */
public final class CategoryDaoImpl extends CategoryHistoryStore {
    public final DeleteAllCategoriesStatement deleteAllStatement;
    public final CategoryEntityInsertAdapter categoryInsertAdapter;
    public final x4.s_2 database;

    public CategoryDaoImpl(AppCacheDb appCacheDb) {
        this.database = appCacheDb;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCacheDb, "database");
        this.categoryInsertAdapter = new CategoryEntityInsertAdapter(appCacheDb);
        this.deleteAllStatement = new DeleteAllCategoriesStatement(appCacheDb);
    }

    @Override  // app.cache.dao.CategoryHistoryStore
    public final Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                x4.z_2 statement = deleteAllStatement;
                x4.s_2 db = database;
                // One compiled statement per call, returned through statement.c in the outer
                // finally whether execution succeeds or fails.
                b5.f_2 compiledStatement = statement.a();
                kotlin.Unit result;
                try {
                    db.c();
                    try {
                        compiledStatement.v();
                        db.o();
                        result = kotlin.Unit.INSTANCE;
                    }
                    finally {
                        db.k();
                    }
                }
                finally {
                    statement.c(compiledStatement);
                }
                return result;
            }
        };
        return ai.x0_2.o(database, callable, continuation);
    }

    @Override  // app.cache.dao.CategoryHistoryStore
    public final Object insertAll(List<CategoryEntity> categories, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                x4.s_2 db = database;
                db.c();
                try {
                    // The whole list goes through a single f call before o(). If any item throws,
                    // o() is skipped and only k() runs.
                    categoryInsertAdapter.f((List) categories);
                    db.o();
                    return kotlin.Unit.INSTANCE;
                }
                finally {
                    db.k();
                }
            }
        };
        return ai.x0_2.o(database, callable, continuation);
    }

    @Override  // app.cache.dao.CategoryHistoryStore
    public final z0_2 observeAll() {
        // Rows are sorted by order ascending. The column name is backticked because ORDER is an
        // SQL keyword.
        String sql = "\n            SELECT * FROM CategoryEntity ORDER BY CategoryEntity.`order` ASC\n        ";
        // The query has zero bound parameters.
        x4.x_2 query = x4.x_2.c(0, sql);
        x4.b_2 flow = new x4.b_2(true, database, new String[]{"CategoryEntity"}, (Callable) new AllCategoriesCallable(this, query), null);
        return new z0_2(flow);
    }

    @Override  // app.cache.dao.CategoryHistoryStore
    public final Object saveCategory(Category category, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Runs the superclass saveCategory through x4.v_2.a, passing along the continuation it is
        // given.
        kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation, Object> function = transactionContinuation -> super.saveCategory(category, transactionContinuation);
        return x4.v_2.a(database, function, ((kotlin.coroutines.jvm.internal.ContinuationImpl)continuation));
    }

    @Override  // app.cache.dao.CategoryHistoryStore
    public final Object replaceAll(List list, search.SearchCategoryHistoryFetchContinuation continuation) {
        ReplaceCategoriesTransaction transaction = new ReplaceCategoriesTransaction(this, list);
        return x4.v_2.a(database, transaction, continuation);
    }
}
