/*
 * Turns each query text it receives into a QueryChanged intent and sends it through the owning
 * SearchFragment. The constructor wraps it in the query field's text watcher.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.search.store.SearchStore;

/**
 * Arity 1, matching the single text argument passed by the watcher.
 */
public final class SearchQueryChangeHandler extends Lambda implements Function1 {
    public final SearchFragment store;

    public SearchQueryChangeHandler(SearchFragment store) {
        super(1);
        this.store = store;
    }

    @Override
    public final Object invoke(Object query) {
        String text = (String) query;
        // A null text throws before any intent is dispatched. An empty string is dispatched like
        // any other text.
        Intrinsics.checkNotNullParameter(text, "it");
        SearchStore.SearchIntent.QueryChanged queryChanged = new SearchStore.SearchIntent.QueryChanged(text);
        this.store.dispatch(queryChanged);
        return Unit.INSTANCE;
    }
}
