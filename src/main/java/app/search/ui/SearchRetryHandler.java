/*
 * A no-argument callback, installed on the error view's retry action, that dispatches the shared
 * Retry intent through the owning SearchFragment.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.search.store.SearchStore;

public final class SearchRetryHandler extends Lambda implements Function0 {
    public final SearchFragment store;

    public SearchRetryHandler(SearchFragment store) {
        super(0);
        this.store = store;
    }

    @Override
    public final Object invoke() {
        // The same Retry instance is sent on every tap.
        this.store.dispatch(SearchStore.SearchIntent.Retry.INSTANCE);
        return Unit.INSTANCE;
    }
}
