package live.sollevel.brivera.domain.elvovo;


import com.dravotra.coroutines.DispatchersProvider;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;
import live.vkplay.brivera.domain.elvovo.ElvoVoStore;

/**
 * Adds no behaviour of its own. All handling comes from SuspendDelegationExecutor with the arguments passed in.
 */
public final class ElvoVoExecutor extends SuspendDelegationExecutor<ElvoVoStore.ElvoVoIntent, ElvoVoStore.Action, ElvoVoStore.State, ElvoVoStoreComponent.ElvoVoResult, ElvoVoStore.Effect> {
    public ElvoVoExecutor(DispatchersProvider dispatchersProvider, Set intentDelegates, Set set, int i) {
        super(dispatchersProvider, intentDelegates, set);
    }
}
