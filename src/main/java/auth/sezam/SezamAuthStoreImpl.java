/*
 * Concrete executor for the auth store with no behaviour of its own. It passes the dispatchers
 * provider and both sets to SuspendDelegationExecutor, typed to this screen's intents, actions,
 * state, output and labels.
 */
package auth.sezam;

import com.dravotra.coroutines.DispatchersProvider;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

/**
 * SezamAuthStoreImpl class
 */
public final class SezamAuthStoreImpl extends SuspendDelegationExecutor<SezamAuthStore.Intent, SezamAuthStore.Action, SezamAuthStore.State, SezamAuthComponent.Output, SezamAuthStore.Label> {

    /**
     * Constructor of SezamAuthStoreImpl class
     */
    public SezamAuthStoreImpl(DispatchersProvider dispatchersProvider, Set firstMiddlewareFactories, Set lastMiddlewareFactories) {
        // Argument order matters: the first set goes in as firstMiddlewareFactories and the second
        // as lastMiddlewareFactories.
        super(dispatchersProvider, firstMiddlewareFactories, lastMiddlewareFactories);
    }
}
