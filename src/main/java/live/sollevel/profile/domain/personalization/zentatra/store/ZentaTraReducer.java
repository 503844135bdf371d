/*
 * Computes the next ZentaTraStore.State from the current one and a ZentaTraStoreModule.Result,
 * building each new state through state.copy. DeletingStatusChanged changes only the deleting
 * flag. UpdateBlocks replaces the items and may end loading.
 */
package live.sollevel.profile.domain.personalization.zentatra.store;

import kotlin.NoWhenBranchMatchedException;

import com.arkivanov.mvikotlin.core.store.Reducer;

import kotlin.jvm.internal.Intrinsics;
import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;

public final class ZentaTraReducer implements Reducer {
    @Override
    public final Object reduce(Object stateObject, Object resultObject) {
        ZentaTraStore.State state = (ZentaTraStore.State) stateObject;
        ZentaTraStoreModule.Result result = (ZentaTraStoreModule.Result) resultObject;
        // A null state or result throws before any branch runs.
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof ZentaTraStoreModule.Result.DeletingStatusChanged) {
            return state.copy(state.getItems(), state.isLoading(), ((ZentaTraStoreModule.Result.DeletingStatusChanged) result).status);
        } else if (result instanceof UpdateBlocks) {
            // Loading goes on only while both the current state and the update ask for it
            boolean keepLoading = state.isLoading() && ((UpdateBlocks) result).keepLoading;
            // With isLoading true and keepLoading false, the new state stops loading; with
            // isLoading false, it stays false whatever keepLoading says.
            return state.copy(((UpdateBlocks) result).blocks, keepLoading, state.isDeleting());
        } else {
            // Any other Result subclass lands here, so a new subclass needs its own branch.
            throw new NoWhenBranchMatchedException();
        }
    }
}
