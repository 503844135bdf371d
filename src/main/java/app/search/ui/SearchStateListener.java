/*
 * Fans each search-block model out to the renderers registered in the inherited binder list.
 * SearchFragment registers its error renderer there and calls render from each bind.
 */
package app.search.ui;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import live.boosty.domain.search.store.SearchStore;

/**
 * Forwards each model to every listener held in getBinders(), in its iteration order.
 */
public final class SearchStateListener extends com.arkivanov.mvikotlin.core.utils.DiffBuilder<SearchStore.StateSearchBlock> implements com.arkivanov.mvikotlin.core.view.ViewRenderer {
    @Override
    public final void render(Object model) {
        // A null model throws before any registered renderer runs.
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator<com.arkivanov.mvikotlin.core.view.ViewRenderer<SearchStore.StateSearchBlock>> it = getBinders().iterator();
        while (it.hasNext()) {
            ((com.arkivanov.mvikotlin.core.view.ViewRenderer) it.next()).render(model);
        }
    }
}
