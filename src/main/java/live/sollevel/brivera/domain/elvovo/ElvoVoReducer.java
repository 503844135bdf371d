package live.sollevel.brivera.domain.elvovo;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.store.Reducer;
import live.vkplay.brivera.domain.elvovo.ElvoVoStore;

/**
 * Folds a ElvoVoResult into a new State. Any result subtype other than the two handled
 * here reaches the throw.
 */
public final class ElvoVoReducer implements Reducer {
    @Override
    public final Object reduce(Object obj, Object obj2) {
        ElvoVoStore.State copy;
        ElvoVoStore.State state = (ElvoVoStore.State) obj;
        ElvoVoStoreComponent.ElvoVoResult elvoVoResult = (ElvoVoStoreComponent.ElvoVoResult) obj2;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(elvoVoResult, "result");
        // Each copy takes over the other fields from the current state
        if (elvoVoResult instanceof ElvoVoStoreComponent.ElvoVoResult.ElvoVoUpdateFollowEnabled) {
            // actionButtonEnabled is fixed to true on this result, so this branch always passes
            // true.
            copy = state.copy(state.getElvoVoArgs(), ((ElvoVoStoreComponent.ElvoVoResult.ElvoVoUpdateFollowEnabled) elvoVoResult).actionButtonEnabled, state.isFollowed());
        } else {
            if (!(elvoVoResult instanceof ElvoVoStoreComponent.ElvoVoResult.ElvoVoUpdateFollowed)) {
                throw new NoWhenBranchMatchedException();
            }
            // actionButtonEnabled is taken over from the current state, as elvoVoArgs is in both
            // branches.
            copy = state.copy(state.getElvoVoArgs(), state.getActionButtonEnabled(), ((ElvoVoStoreComponent.ElvoVoResult.ElvoVoUpdateFollowed) elvoVoResult).isFollowed);
        }
        return copy;
    }
}
