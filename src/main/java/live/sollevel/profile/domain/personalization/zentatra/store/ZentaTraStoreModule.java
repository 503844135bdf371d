/*
 * Holds the dependencies for assembling the hidden category store (store factory, state keeper and
 * dispatchers provider), together with a time-stamped state key and a ZentaTraActor made from the
 * two delegate sets. The nested Result types are what the executor hands to ZentaTraReducer.
 * ZentaTraStoreImpl reaches back into this module for stateKeeper when it is disposed.
 */
package live.sollevel.profile.domain.personalization.zentatra.store;

import app.config2.ConfigProvider;

import java.util.Set;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import statekeeper.StateKeeper;

public final class ZentaTraStoreModule {
    public final StoreFactory storeFactory;
    public final StateKeeper stateKeeper;
    public final ConfigProvider dispatchersProvider;
    /**
     * Set once in the constructor. A clock reading of 42 ms yields
     * "hidden_categories_store_state_42", and two modules created within the same millisecond
     * share a key.
     */
    public final String stateKey;
    public final ZentaTraActor actor;

    public ZentaTraStoreModule(ConfigProvider dispatchersProvider,
                                       StateKeeper stateKeeper,
                                       StoreFactory storeFactory,
                                       Set actorIntentDelegatesFactory,
                                       Set intentDelegates) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        this.dispatchersProvider = dispatchersProvider;
        // State key suffixed with the creation time in milliseconds
        this.stateKey = String.format("hidden_categories_store_state_%d", Arrays.copyOf(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1));
        // intentDelegates is the actor's second argument and actorIntentDelegatesFactory its
        // third, swapped relative to this constructor's parameters.
        this.actor = new ZentaTraActor(dispatchersProvider, intentDelegates,
                actorIntentDelegatesFactory);
    }

    /**
     * Results the executor hands to ZentaTraReducer. UpdateBlocks in this package is the
     * other subclass.
     */
    public abstract static class Result {
        /**
         * ZentaTraReducer sets the state's deleting flag from status and leaves items and loading
         * unchanged.
         */
        public static final class DeletingStatusChanged extends Result {
            public final boolean status;

            public DeletingStatusChanged(boolean status) {
                this.status = status;
            }

            @Override
            public final String toString() {
                return "DeletingStatusChanged(status=" + this.status + ")";
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof DeletingStatusChanged)) {
                    return false;
                }
                DeletingStatusChanged deletingStatusChanged = (DeletingStatusChanged) other;
                // Two instances are equal exactly when status matches, consistent with hashCode.
                return this.status == deletingStatusChanged.status;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.status);
            }
        }
    }
}
