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
            // Mask 3 sets bits 0 and 1, so only the deleting status comes from the result. The
            // null and false are ignored.
            return FenvoLixStore.State.copy$default(state, null, false,
                    ((FenvoLixStoreModule.Result.DeletingStatusChanged) result).status, 3);
        } else if (result instanceof UpdateBlocks) {
            // Loading goes on only while both the current state and the update ask for it
            boolean keepLoading = state.isLoading && ((UpdateBlocks) result).keepLoading;
            // Mask 4 keeps the third field from state, so the false is ignored. UpdateBlocks can
            // clear isLoading but never set it.
            return FenvoLixStore.State.copy$default(state, ((UpdateBlocks) result).blocks,
                    keepLoading, false, 4);
        } else {
            // Any other Result subclass ends here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
