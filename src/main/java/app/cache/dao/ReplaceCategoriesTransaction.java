package app.cache.dao;

import java.util.List;

/**
 * Wraps replaceCategories as a one-argument function so CategoryDaoImpl.replaceAll can pass it to
 * x4.v_2.a together with the continuation.
 */
public final class ReplaceCategoriesTransaction implements qh.l_2 {
    public final List categories;
    public final CategoryDaoImpl dao;

    public ReplaceCategoriesTransaction(CategoryDaoImpl dao, List categories) {
        this.dao = dao;
        this.categories = categories;
    }

    @Override
    public final Object f(Object object) {
        hh.d_2 continuation = (hh.d_2)object;
        return CategoryHistoryStore.replaceCategories(dao, categories, continuation);
    }
}
