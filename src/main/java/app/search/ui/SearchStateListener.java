package app.search.ui;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import live.boosty.domain.search.store.SearchStore;

/**
 * Forwards each model to every listener held in a, in a's iteration order.
 */
public final class SearchStateListener extends j7.a_2<SearchStore.StateSearchBlock> implements k7.c_2 {
    @Override
    public final void e(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator<k7.c_2<SearchStore.StateSearchBlock>> it = this.a.iterator();
        while (it.hasNext()) {
            ((k7.c_2) it.next()).e(model);
        }
    }
}
