package live.boosty.domain.listing.store;

import kotlin.NoWhenBranchMatchedException;

import com.arkivanov.mvikotlin.core.store.Reducer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Folds one ListingResult into State and returns the resulting state.
 */
public final class ListingReducer implements Reducer {
    @Override
    public final Object reduce(Object currentState, Object message) {
        ListingStore.State state = (ListingStore.State) currentState;
        ListingStoreProvider.ListingResult listingResult = (ListingStoreProvider.ListingResult) message;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(listingResult, "result");
        if (Intrinsics.areEqual(listingResult, ListingStoreProvider.ListingResult.Idle.INSTANCE)) {
            state = ListingStore.State.copyWith(state, null, null, false, true, false, 107);
        } else if (listingResult instanceof ListingStoreProvider.ListingResult.ShowError) {
            state = ListingStore.State.copyWith(state, null, ((ListingStoreProvider.ListingResult.ShowError) listingResult).error, false, false, false, 123);
        } else if (listingResult instanceof ListingStoreProvider.ListingResult.UpdateBlocks) {
            ListingStoreProvider.ListingResult.UpdateBlocks updateBlocks = (ListingStoreProvider.ListingResult.UpdateBlocks) listingResult;
            boolean isLoading = state.isLoading;
            boolean keepErrorAndLoading = updateBlocks.keepErrorAndLoading;
            // With keepErrorAndLoading set, blocks that arrive while loading are dropped and the
            // state is returned unchanged.
            if (!keepErrorAndLoading || !isLoading) {
                // Past the guard, the loading argument is always false, since keep passes only
                // when not loading. The error and refreshing flag survive only when keep is set.
                state = ListingStore.State.copyWith(state, updateBlocks.blocks, keepErrorAndLoading ? state.error : null, isLoading && keepErrorAndLoading, state.isRefreshing && keepErrorAndLoading, false, 98);
            }
        } else if (listingResult instanceof ListingStoreProvider.ListingResult.UpdateFullscreen) {
            state = ListingStore.State.copyWith(state, null, null, false, false, ((ListingStoreProvider.ListingResult.UpdateFullscreen) listingResult).isFullscreen, 63);
        } else {
            // Any ListingResult subtype not listed above throws, so a new subtype needs a case
            // here.
            throw new NoWhenBranchMatchedException();
        }
        return state;
    }
}
