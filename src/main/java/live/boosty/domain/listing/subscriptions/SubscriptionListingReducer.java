package live.boosty.domain.listing.subscriptions;

import com.google.android.gms.internal.cast.k9_2;

import java.util.List;

import live.boosty.domain.listing.ListingBlock;

import rh.j_2;

/**
 * Reducer for the subscription listing store. UpdateBlocks is the only result it accepts.
 */
public final class SubscriptionListingReducer implements i7.c_2<SubscriptionListingStore.State, SubscriptionListingStoreFactory.SubscriptionListingResult> {

    @Override
    public SubscriptionListingStore.State a(SubscriptionListingStore.State state, SubscriptionListingStoreFactory.SubscriptionListingResult result) {
        j_2.f(state, "<this>");
        j_2.f(result, "result");

        // Any other result subtype throws instead of leaving the state unchanged.
        if (!(result instanceof SubscriptionListingStoreFactory.SubscriptionListingResult.UpdateBlocks)) {
            throw new k9_2();
        }
        List<ListingBlock> blocks = ((SubscriptionListingStoreFactory.SubscriptionListingResult.UpdateBlocks) result).blocks;
        j_2.f(blocks, "blocks");
        // meta is carried over from the old state. Only the block list is replaced.
        return new SubscriptionListingStore.State(state.meta, blocks);
    }
}
