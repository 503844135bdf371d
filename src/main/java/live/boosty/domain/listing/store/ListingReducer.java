/*
 * Applies one ListingResult message to the current listing State and returns the resulting State.
 * A new copy is made only in the branches that change something, and some branches keep the same
 * object. A result type it does not recognize raises NoWhenBranchMatchedException.
 */
package live.boosty.domain.listing.store;

import kotlin.NoWhenBranchMatchedException;

import com.arkivanov.mvikotlin.core.store.Reducer;

import kotlin.jvm.internal.Intrinsics;

public final class ListingReducer implements Reducer {
    @Override
    public final Object reduce(Object currentState, Object message) {
        ListingStore.State state = (ListingStore.State) currentState;
        ListingStoreProvider.ListingResult listingResult = (ListingStoreProvider.ListingResult) message;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(listingResult, "result");
        if (Intrinsics.areEqual(listingResult, ListingStoreProvider.ListingResult.Idle.INSTANCE)) {
            // Idle clears the error and sets the fifth copy argument, the refreshing flag, to
            // true, keeping the blocks and all other fields.
            state = state.copy(state.blocks, state.toolbarTitle, null, state.isLoading, true, state.isRefreshEnabled, state.isFullscreen);
        } else if (listingResult instanceof ListingStoreProvider.ListingResult.ShowError) {
            // ShowError replaces only the error.
            state = state.copy(state.blocks, state.toolbarTitle, ((ListingStoreProvider.ListingResult.ShowError) listingResult).error, state.isLoading, state.isRefreshing, state.isRefreshEnabled, state.isFullscreen);
        } else if (listingResult instanceof ListingStoreProvider.ListingResult.UpdateBlocks) {
            ListingStoreProvider.ListingResult.UpdateBlocks updateBlocks = (ListingStoreProvider.ListingResult.UpdateBlocks) listingResult;
            boolean isLoading = state.isLoading;
            boolean keepErrorAndLoading = updateBlocks.keepErrorAndLoading;
            // If keepErrorAndLoading is set while a load is running, the new blocks are dropped
            // and the state is returned unchanged. Otherwise isLoading && keepErrorAndLoading is
            // always false, so loading ends. For example, keep=true, isLoading=false and
            // isRefreshing=true keeps the error and refreshing; keep=false clears error, loading
            // and refreshing.
            if (!keepErrorAndLoading || !isLoading) {
                state = state.copy(updateBlocks.blocks, state.toolbarTitle, keepErrorAndLoading ? state.error : null, isLoading && keepErrorAndLoading, state.isRefreshing && keepErrorAndLoading, state.isRefreshEnabled, state.isFullscreen);
            }
        } else if (listingResult instanceof ListingStoreProvider.ListingResult.UpdateFullscreen) {
            state = state.copy(state.blocks, state.toolbarTitle, state.error, state.isLoading, state.isRefreshing, state.isRefreshEnabled, ((ListingStoreProvider.ListingResult.UpdateFullscreen) listingResult).isFullscreen);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return state;
    }
}
