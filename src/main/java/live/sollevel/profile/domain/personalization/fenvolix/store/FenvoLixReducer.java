package live.sollevel.profile.domain.personalization.fenvolix.store;

import kotlin.NoWhenBranchMatchedException;

import com.arkivanov.mvikotlin.core.store.Reducer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Folds each Result into a new State. Only DeletingStatusChanged and UpdateBlocks are handled, so
 * a new Result subclass needs a branch here.
 */
public final class FenvoLixReducer implements Reducer {
    @Override
    public final Object reduce(Object stateObject, Object resultObject) {
        FenvoLixStore.State state = (FenvoLixStore.State) stateObject;
        FenvoLixStoreModule.Result result = (FenvoLixStoreModule.Result) resultObject;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof FenvoLixStoreModule.Result.DeletingStatusChanged) {
            // Only the deleting status comes from the result.
            return state.copy(state.getItems(), state.isLoading(),
                    ((FenvoLixStoreModule.Result.DeletingStatusChanged) result).status);
        } else if (result instanceof UpdateBlocks) {
            // Loading goes on only while both the current state and the update ask for it
            boolean keepLoading = state.isLoading() && ((UpdateBlocks) result).keepLoading;
            // The deleting status is kept from state. UpdateBlocks can clear isLoading but never
            // set it.
            return state.copy(((UpdateBlocks) result).blocks,
                    keepLoading, state.isDeleting());
        } else {
            // Any other Result subclass ends here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
