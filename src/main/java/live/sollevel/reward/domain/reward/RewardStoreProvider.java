/*
 * Holds what is needed to build the reward store: the store factory, the state keeper, a state key
 * made unique by the creation time, and an executor built from the config provider and two
 * delegate sets. It also defines Action, the messages for this store: Start, Stop,
 * UpdateTimerReward carrying a time, and UpdateReward carrying a reward. Start and Stop are
 * singletons compared by identity.
 */
package live.sollevel.reward.domain.reward;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import app.config2.ConfigProvider;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.chatapi.channelpoints.RewardApi;
import live.vkplay.reward.presentation.reward.RewardArgs;

import statekeeper.StateKeeper;

import app.auth.ReportFormatter;

import java.util.Set;

public final class RewardStoreProvider {
    public final RewardExecutorImpl executor;
    public final StoreFactory storeFactory;
    public final StateKeeper stateKeeper;
    public final String stateKey;

    public static abstract class Action {

        public static final class Start extends Action {
            public static final Start INSTANCE = new Start();
        }

        public static final class Stop extends Action {
            public static final Stop INSTANCE = new Stop();
        }

        public static final class UpdateTimerReward extends Action {
            /**
             * A raw long whose unit is not fixed here.
             */
            public final long time;

            public UpdateTimerReward(long j) {
                this.time = j;
            }

            @Override
            public final String toString() {
                return new StringBuilder("UpdateTimerReward(time=").append(this.time).append(")").toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateTimerReward)) {
                    return false;
                }
                // Equality depends on time alone, so two UpdateTimerReward values built with 5000
                // are equal.
                return this.time == ((UpdateTimerReward) obj).time;
            }

            @Override
            public final int hashCode() {
                // Long.hashCode combines the high and low 32 bits, which keeps the hash consistent
                // with equals.
                return Long.hashCode(this.time);
            }
        }

        public static final class UpdateReward extends Action {
            public final RewardApi.Reward reward;

            public UpdateReward(RewardApi.Reward reward) {
                Intrinsics.checkNotNullParameter(reward, "reward");
                this.reward = reward;
            }

            @Override
            public final String toString() {
                return "UpdateReward(reward=" + this.reward + ")";
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateReward)) {
                    return false;
                }
                // Equality and hashing depend entirely on how RewardApi.Reward defines them.
                return Intrinsics.areEqual(this.reward, ((UpdateReward) obj).reward);
            }

            @Override
            public final int hashCode() {
                return this.reward.hashCode();
            }
        }
    }

    public RewardStoreProvider(StoreFactory storeFactory, StateKeeper stateKeeper, RewardArgs rewardArgs, ConfigProvider configProvider, Set intentDelegatesFactory, Set intentDelegatesFactory2) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        // rewardArgs is only null-checked; nothing from it is stored.
        Intrinsics.checkNotNullParameter(rewardArgs, "rewardArgs");
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // the creation time keeps the key unique per instance
        this.stateKey = ReportFormatter.format(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1, "reward_channel_store_state_%d", "format(...)");
        // The sets are passed in swapped order: the constructor's second set becomes the
        // executor's first argument. For example, a key created at millisecond 1234 reads
        // reward_channel_store_state_1234.
        this.executor = new RewardExecutorImpl(configProvider, intentDelegatesFactory2, intentDelegatesFactory);
    }
}
