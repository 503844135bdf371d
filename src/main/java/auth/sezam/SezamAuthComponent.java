/*
 * Holds the auth screen's store together with the state keeper and store factory it is given. The
 * constructor null-checks three dependencies and keeps two of them. It then builds a new
 * SezamAuthStoreImpl from the dispatchers provider and the two sets, so each component owns its
 * own store instance.
 */
package auth.sezam;

import com.dravotra.coroutines.DispatchersProvider;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import java.util.Set;

import statekeeper.StateKeeper;

/**
 * SezamAuthComponent class
 */
public final class SezamAuthComponent {

    /**
     * Output class
     */
    public abstract static class Output {
    }

    /**
     * Store
     */
    public final SezamAuthStoreImpl store;

    /**
     * State keeper
     */
    public final StateKeeper stateKeeper;

    /**
     * StoreFactory
     */
    public final StoreFactory storeFactory;

    /**
     * Constructor of SezamAuthComponent class
     */
    public SezamAuthComponent(DispatchersProvider dispatchersProvider, StateKeeper stateKeeper, StoreFactory storeFactory, Set set, Set set2) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // The two sets are passed on in the same order, set first and set2 second, and neither is
        // null-checked here.
        this.store = new SezamAuthStoreImpl(dispatchersProvider, set, set2);
    }
}
