/*
 * Fixes Bootstrapper's type arguments to the listing Intent, State, ListingResult and Effect
 * types.
 */
package live.boosty.domain.listing.store;

import mvi.Bootstrapper;

public interface ListingStoreEngine extends Bootstrapper<ListingStore.Intent, ListingStore.State, ListingStoreProvider.ListingResult, ListingStore.Effect> {
}
