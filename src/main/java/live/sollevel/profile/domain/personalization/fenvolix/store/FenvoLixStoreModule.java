/*
 * Gathers what building the fenvolix store needs: the store factory, the state keeper, the
 * dispatchers provider, a state key stamped with the creation time, and a ready FenvoLixActor
 * built from the two delegate sets. It also declares the Result hierarchy that FenvoLixReducer
 * consumes. FenvoLixStoreImpl later reads stateKeeper from here to unregister on dispose.
 */
package live.sollevel.profile.domain.personalization.fenvolix.store;

import app.config2.ConfigProvider;

import java.util.Set;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import statekeeper.StateKeeper;

public final class FenvoLixStoreModule {
    public final StoreFactory storeFactory;
    public final StateKeeper stateKeeper;
    public final ConfigProvider dispatchersProvider;
    /**
     * Formatted once in the constructor. For example, a clock reading of 42 gives
     * "hidden_channels_store_state_42", and two modules built in the same millisecond get equal
     * keys.
     */
    public final String stateKey;
    public final FenvoLixActor actor;

    public FenvoLixStoreModule(ConfigProvider dispatchersProvider,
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
        this.stateKey = String.format("hidden_channels_store_state_%d", Arrays.copyOf(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1));
        // The delegate sets reach the actor in the reverse of this constructor's parameter order:
        // intentDelegates first, then actorIntentDelegatesFactory.
        this.actor = new FenvoLixActor(dispatchersProvider, intentDelegates,
                actorIntentDelegatesFactory);
    }

    /**
     * Results consumed by FenvoLixReducer. UpdateBlocks in this package is the other
     * subclass.
     */
    public abstract static class Result {
        /**
         * FenvoLixReducer copies status into the state's deleting flag and keeps items and loading
         * as they were.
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
                // Equality rests on status alone, which matches hashCode below.
                return this.status == deletingStatusChanged.status;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.status);
            }
        }
    }
}
