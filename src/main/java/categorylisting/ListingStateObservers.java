package categorylisting;

import java.util.Iterator;

import live.boosty.domain.listing.store.ListingStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each state to every registered observer. CategoryListingView registers the list
 * consumer.
 */
public final class ListingStateObservers extends j7.a_2<ListingStore.State> implements k7.c_2 {
    @Override
    public final void e(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator<k7.c_2<ListingStore.State>> iterator = a.iterator();
        while (iterator.hasNext()) {
            ((k7.c_2) iterator.next()).e(model);
        }
    }
}
