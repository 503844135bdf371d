package app.altavia;

import live.boosty.domain.listing.store.ListingStore;

/**
 * Forwards each state to every renderer in a, in list order.
 */
public final class ListingRenderers extends j7.a_2<ListingStore.State> implements k7.c_2 {


    @Override
    public final void e(Object model) {
        for (k7.c_2 renderer : a) {
            renderer.e(model);
        }
    }
}
