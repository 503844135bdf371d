package live.boosty.domain.listing.store;

import mvi.IntentDelegate;

/**
 * IntentDelegate bound to the listing Intent2, State, ListingResult and Effect types.
 */
public interface ListingStoreEngine extends IntentDelegate<ListingStore.Intent2, ListingStore.State, ListingStoreProvider.ListingResult, ListingStore.Effect> {
}
