package app.listing4;

import live.boosty.domain.listing.store.ListingStore;

/**
 * Forwards each state to every observer in getBinders(), in iteration order.
 */
public final class CompositeListingObserver extends com.arkivanov.mvikotlin.core.utils.DiffBuilder<ListingStore.State> implements com.arkivanov.mvikotlin.core.view.ViewRenderer {

    @Override
    public final void render(Object model) {
        for (com.arkivanov.mvikotlin.core.view.ViewRenderer loader : getBinders()) {
            loader.render(model);
        }
    }
}
