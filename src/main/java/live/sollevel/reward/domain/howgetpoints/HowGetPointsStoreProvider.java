/*
 * Holds what is needed to build the how-get-points store: the store factory, the state keeper, a
 * state key made unique by the creation time, and an executor built from the config provider and
 * two delegate sets. It also defines Result, the messages the reducer consumes: Loading,
 * LoadSuccess carrying bonus and multiplier lists, and Error.
 */
package live.sollevel.reward.domain.howgetpoints;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import app.config2.ConfigProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.models.data.records.Bonus;
import live.sollevel.models.data.records.Multiplier;
import live.vkplay.reward.presentation.howgetpoints.HowGetPointsArgs;

import statekeeper.StateKeeper;

import app.auth.ReportFormatter;

import java.util.Set;

public final class HowGetPointsStoreProvider {
    public final HowGetPointsExecutorImpl executor;
    public final StoreFactory storeFactory;
    public final StateKeeper stateKeeper;
    public final String stateKey;

    public HowGetPointsStoreProvider(StoreFactory storeFactory, StateKeeper stateKeeper, HowGetPointsArgs howGetPointsArgs, ConfigProvider configProvider, Set intentDelegatesFactory, Set intentDelegatesFactory2) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        // args is only null-checked; nothing from it is kept.
        Intrinsics.checkNotNullParameter(howGetPointsArgs, "args");
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // the creation time keeps the key unique per instance
        this.stateKey = ReportFormatter.format(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1, "how_get_channel_points_store_state_%d", "format(...)");
        // The sets are passed in swapped order: the constructor's second set becomes the
        // executor's first argument, and the first set its second.
        this.executor = new HowGetPointsExecutorImpl(configProvider, intentDelegatesFactory2, intentDelegatesFactory);
    }

    public static abstract class Result {

        public static final class Loading extends Result {
            /**
             * Loading and Error do not override equals, so they compare by identity and their
             * shared instances are the values to use.
             */
            public static final Loading instance = new Loading();
        }

        public static final class LoadSuccess extends Result {
            public final List<Bonus> bonuses;
            public final List<Multiplier> multipliers;

            public LoadSuccess(List<Bonus> list, List<Multiplier> list2) {
                Intrinsics.checkNotNullParameter(list, "bonusesList");
                Intrinsics.checkNotNullParameter(list2, "multipliersList");
                this.bonuses = list;
                this.multipliers = list2;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LoadSuccess)) {
                    return false;
                }
                LoadSuccess loadSuccess = (LoadSuccess) obj;
                // Two LoadSuccess values are equal when both lists are equal, meaning the same
                // elements in the same order.
                if (!Intrinsics.areEqual(this.bonuses, loadSuccess.bonuses) || !Intrinsics.areEqual(this.multipliers, loadSuccess.multipliers)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Computed as 31 × the bonuses hash plus the multipliers hash, which agrees with
                // equals; the field order matters, so swapping the lists changes the hash.
                return this.multipliers.hashCode() + (this.bonuses.hashCode() * 31);
            }

            @Override
            public final String toString() {
                // The labels use the constructor's parameter names, bonusesList and
                // multipliersList, not the field names.
                return "LoadSuccess(bonusesList=" + this.bonuses + ", multipliersList=" + this.multipliers + ")";
            }
        }

        public static final class Error extends Result {
            public static final Error instance = new Error();
        }
    }
}
