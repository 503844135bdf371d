/*
 * Turns a listing result into the next listing state. An UpdateBlocks result swaps in its block
 * list and carries the existing meta over unchanged; any other result subclass is rejected with an
 * exception.
 */
package live.boosty.domain.listing.subscriptions;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import live.boosty.domain.listing.ListingBlock;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionListingReducer implements com.arkivanov.mvikotlin.core.store.Reducer<SubscriptionListingStore.State, SubscriptionListingStoreFactory.SubscriptionListingResult> {

    @Override
    public SubscriptionListingStore.State reduce(SubscriptionListingStore.State state, SubscriptionListingStoreFactory.SubscriptionListingResult result) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");

        // A result that is not UpdateBlocks has no branch here, so it throws
        // NoWhenBranchMatchedException rather than returning the old state.
        if (!(result instanceof SubscriptionListingStoreFactory.SubscriptionListingResult.UpdateBlocks)) {
            throw new NoWhenBranchMatchedException();
        }
        List<ListingBlock> blocks = ((SubscriptionListingStoreFactory.SubscriptionListingResult.UpdateBlocks) result).blocks;
        Intrinsics.checkNotNullParameter(blocks, "blocks");
        return new SubscriptionListingStore.State(state.meta, blocks);
    }
}
