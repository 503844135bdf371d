/*
 * Gathers what a ChangeAccess store is built from: the store factory, the state keeper, a
 * per-instance state key, and one executor made up front from the dispatchers provider and the two
 * delegate sets. It also defines the results that the executor dispatches and ChangeAccessReducer
 * consumes; ChangeSubscriptionsLevels is the only one.
 */
package live.sollevel.studio.domain.changeaccess;


import app.config2.ConfigProvider;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import statekeeper.StateKeeper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class ChangeAccessStoreFactory {
    public final StoreFactory storeFactory;
    public final StateKeeper stateKeeper;
    /**
     * Formed as "change_access_store_state_" plus System.currentTimeMillis(), so a factory created
     * at 1000 ms gets "change_access_store_state_1000".
     */
    public final String stateKey;
    public final ChangeAccessExecutor executor;

    public ChangeAccessStoreFactory(ConfigProvider dispatchersProvider, StateKeeper stateKeeper, StoreFactory storeFactory,
                                    Set actionIntentDelegatesFactory,
                                    Set effectIntentDelegatesFactory) {
        // Only storeFactory, stateKeeper and dispatchersProvider are null-checked; the two
        // delegate sets are passed on unchecked.
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // Key made unique by the creation time
        this.stateKey = String.format("change_access_store_state_%d", new Object[]{Long.valueOf(System.currentTimeMillis())});
        // The executor is created once, here in the constructor, and kept for the life of this
        // factory.
        this.executor = new ChangeAccessExecutor(dispatchersProvider, effectIntentDelegatesFactory, actionIntentDelegatesFactory);
    }

    public static abstract class ChangeAccessResult {

        /**
         * Carries the complete new list of subscription levels. Its equals and hashCode look only
         * at that list, so two results holding equal lists are equal.
         */
        public static final class ChangeSubscriptionsLevels extends ChangeAccessResult {
            public final List<ChangeAccessStore.SubscriptionLevel> levels;

            public ChangeSubscriptionsLevels(ArrayList arrayList) {
                this.levels = arrayList;
            }

            @Override
            public final String toString() {
                return new StringBuilder("ChangeSubscriptionsLevels(levels=").append(this.levels).append(")").toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ChangeSubscriptionsLevels)) {
                    return false;
                }
                ChangeSubscriptionsLevels changeSubscriptionsLevels = (ChangeSubscriptionsLevels) obj;
                if (!Intrinsics.areEqual(this.levels, changeSubscriptionsLevels.levels)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return levels.hashCode();
            }
        }
    }
}
