/*
 * Turns a clicked category into a CategoryClicked intent and sends it through the owning
 * SearchFragment's dispatch method.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.search.store.SearchStore;
import live.sollevel.models.domain.category.Category;

public final class CategoryQueryHandler extends Lambda implements Function1 {
    public final SearchFragment store;

    public CategoryQueryHandler(SearchFragment store) {
        super(1);
        this.store = store;
    }

    @Override
    public final Object invoke(Object category) {
        Category clickedCategory = (Category) category;
        Intrinsics.checkNotNullParameter(clickedCategory, "it");
        // Nothing is tracked here, unlike the blog click handlers. The category is wrapped as is
        // and dispatched straight away.
        SearchStore.SearchIntent.CategoryClicked categoryClicked = new SearchStore.SearchIntent.CategoryClicked(clickedCategory);
        this.store.dispatch(categoryClicked);
        return Unit.INSTANCE;
    }
}
