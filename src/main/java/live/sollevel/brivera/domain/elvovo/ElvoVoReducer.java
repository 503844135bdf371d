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
        // The last argument is the mask of the fields taken over from the current state
        if (elvoVoResult instanceof ElvoVoStoreComponent.ElvoVoResult.ElvoVoUpdateFollowEnabled) {
            // actionButtonEnabled is fixed to true on this result, so this branch always passes
            // true.
            copy = ElvoVoStore.State.copy(state, ((ElvoVoStoreComponent.ElvoVoResult.ElvoVoUpdateFollowEnabled) elvoVoResult).actionButtonEnabled, false, 5);
        } else {
            if (!(elvoVoResult instanceof ElvoVoStoreComponent.ElvoVoResult.ElvoVoUpdateFollowed)) {
                throw new NoWhenBranchMatchedException();
            }
            // The false first argument goes with mask 3. Keep the two consistent if either
            // changes.
            copy = ElvoVoStore.State.copy(state, false, ((ElvoVoStoreComponent.ElvoVoResult.ElvoVoUpdateFollowed) elvoVoResult).isFollowed, 3);
        }
        return copy;
    }
}
