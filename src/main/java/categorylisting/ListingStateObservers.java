/*
 * Sends each ListingStore state to every registered renderer, in the order they were added.
 */
package categorylisting;

import java.util.Iterator;

import live.boosty.domain.listing.store.ListingStore;

import kotlin.jvm.internal.Intrinsics;

public final class ListingStateObservers extends com.arkivanov.mvikotlin.core.utils.DiffBuilder<ListingStore.State> implements com.arkivanov.mvikotlin.core.view.ViewRenderer {
    @Override
    public final void render(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // With no binders added, render does nothing; CategoryListingView adds a single
        // ListingStateConsumer.
        Iterator<com.arkivanov.mvikotlin.core.view.ViewRenderer<ListingStore.State>> iterator = getBinders().iterator();
        while (iterator.hasNext()) {
            iterator.next().render((ListingStore.State) model);
        }
    }
}
