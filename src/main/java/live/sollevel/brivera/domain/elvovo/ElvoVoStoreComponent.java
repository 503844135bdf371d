/*
 * Holds what the ElvoVo store is built from: the store factory, the state keeper, a per-instance
 * key and an executor made from the given intent delegates and dispatchers. It also declares the
 * two result types that ElvoVoReducer turns into State changes, each with value-based equals,
 * hashCode and toString.
 */
package live.sollevel.brivera.domain.elvovo;

import java.util.Set;

import com.dravotra.coroutines.DispatchersProvider;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import java.util.Arrays;

import live.sollevel.brivera.presentation.elvovo.ElvoVoArgs;

import kotlin.jvm.internal.Intrinsics;

import statekeeper.StateKeeper;

public final class ElvoVoStoreComponent {
    public final ElvoVoExecutor executor;
    public final String key;
    public final StateKeeper stateKeeper;
    public final StoreFactory storeFactory;

    /**
     * Results that ElvoVoReducer folds into State.
     */
    public static abstract class ElvoVoResult {

        /**
         * No constructor sets actionButtonEnabled, so every instance carries true, and all
         * instances are equal to one another with the same hash.
         */
        public static final class ElvoVoUpdateFollowEnabled extends ElvoVoResult {
            public final boolean actionButtonEnabled = true;

            @Override
            public final String toString() {
                return "UpdateFollowEnabled(actionButtonEnabled=" + actionButtonEnabled + ")";
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ElvoVoUpdateFollowEnabled)) {
                    return false;
                }
                return actionButtonEnabled == ((ElvoVoUpdateFollowEnabled) obj).actionButtonEnabled;
            }

            public final int hashCode() {
                return Boolean.hashCode(actionButtonEnabled);
            }
        }

        public static final class ElvoVoUpdateFollowed extends ElvoVoResult {
            public final boolean isFollowed;

            /**
             * isFollowed is stored as given, and the reducer writes it into State while keeping
             * the other fields.
             */
            public ElvoVoUpdateFollowed(boolean z) {
                this.isFollowed = z;
            }

            public final String toString() {
                return "UpdateFollowed(isFollowed=" + isFollowed + ")";
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ElvoVoUpdateFollowed)) {
                    return false;
                }
                return isFollowed == ((ElvoVoUpdateFollowed) obj).isFollowed;
            }

            public final int hashCode() {
                return Boolean.hashCode(isFollowed);
            }
        }
    }

    public ElvoVoStoreComponent(StoreFactory storeFactory, StateKeeper stateKeeper, ElvoVoArgs elvoVoArgs, Set intentDelegatesFactory, DispatchersProvider dispatchersProvider) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(elvoVoArgs, "elvoVoArgs");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // The key is the prefix plus the current time in milliseconds, so a clock value of 42
        // gives smile_bottom_sheet_store_state_42. Two components created in the same millisecond
        // get the same key.
        Object[] objArr = {Long.valueOf(System.currentTimeMillis())};
        this.key = String.format("smile_bottom_sheet_store_state_%d", Arrays.copyOf(objArr, 1));
        // ElvoVoExecutor hands only its first three arguments to SuspendDelegationExecutor, here
        // with null as the second set, and the trailing 4 goes no further.
        ElvoVoExecutor elvoVoExecutor = new ElvoVoExecutor(dispatchersProvider, intentDelegatesFactory, null, 4);
        this.executor = elvoVoExecutor;
    }
}
