package app.altavia;

import live.boosty.domain.listing.store.ListingStore;

/**
 * Forwards each state to every renderer in binders, in list order.
 */
public final class ListingRenderers extends com.arkivanov.mvikotlin.core.utils.DiffBuilder<ListingStore.State> implements com.arkivanov.mvikotlin.core.view.ViewRenderer {


    @Override
    public final void render(Object model) {
        for (com.arkivanov.mvikotlin.core.view.ViewRenderer renderer : getBinders()) {
            renderer.render(model);
        }
    }
}
