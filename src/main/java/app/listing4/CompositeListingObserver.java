package app.listing4;

import live.boosty.domain.listing.store.ListingStore;

/**
 * Forwards each state to every observer in a, in iteration order.
 */
public final class CompositeListingObserver extends j7.a_2<ListingStore.State> implements k7.c_2 {

    @Override
    public final void e(Object model) {
        for (k7.c_2 loader : a) {
            loader.e(model);
        }
    }
}
