package app.cache.dao;

import java.util.List;

/**
 * Wraps replaceCategories as a one-argument function so CategoryDaoImpl.replaceAll can pass it to
 * withTransaction together with the continuation.
 */
public final class ReplaceCategoriesTransaction implements kotlin.jvm.functions.Function1 {
    public final List categories;
    public final CategoryDaoImpl dao;

    public ReplaceCategoriesTransaction(CategoryDaoImpl dao, List categories) {
        this.dao = dao;
        this.categories = categories;
    }

    @Override
    public final Object invoke(Object object) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)object;
        return CategoryHistoryStore.replaceCategories(dao, categories, continuation);
    }
}
