package auth.sezam;

import dispatchers.DispatchersProvider;

import java.util.Set;

import storebase.StoreContext;

/**
 * SezamAuthStoreImpl class
 */
public final class SezamAuthStoreImpl extends StoreContext<SezamAuthStore.Intent, SezamAuthStore.Action, SezamAuthStore.State, SezamAuthComponent.Output, SezamAuthStore.Label> {

    /**
     * Constructor of SezamAuthStoreImpl class
     */
    public SezamAuthStoreImpl(DispatchersProvider dispatchersProvider, Set firstMiddlewareFactories, Set lastMiddlewareFactories) {
        // The first set is passed as the first middleware factories and the second as the last, so
        // callers must keep this order.
        super(dispatchersProvider, firstMiddlewareFactories, lastMiddlewareFactories);
    }
}
