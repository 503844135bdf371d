/*
 * Fixes Executor2's type arguments to the listing Output, State, ListingResult and Effect types.
 */
package live.boosty.domain.listing.store;

import mvi.Executor2;

public interface ListingStoreCore extends Executor2<ListingStore.Output, ListingStore.State, ListingStoreProvider.ListingResult, ListingStore.Effect> {
}
