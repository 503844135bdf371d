/*
 * Collects what a quavilia bottom sheet store is built from: the store factory, the state keeper,
 * a state key fixed from the clock at construction, and an executor created once from the config
 * provider and delegate sets. The nested QuaviLiaResult types are the changes the reducer applies
 * to state: a feature toggle, a loading flag, a follow flag and a timer value. Each result is an
 * immutable value with field-based equals, hashCode and toString.
 */
package live.sollevel.chat.domain.chat.quavilia;

import app.config2.ConfigProvider;

import java.util.Set;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments;

import kotlin.jvm.internal.Intrinsics;

import statekeeper.StateKeeper;

public final class QuaviLiaStoreFactory {
    public final QuaviLiaExecutor executor;
    public final StateKeeper stateKeeper;
    public final String stateKey;
    public final StoreFactory storeFactory;

    /**
     * The reducer recognises exactly four leaf kinds: UpdateFeatureToggle, Status2.Loading,
     * Status2.Update and UpdateTimeStream. It throws for any other subclass.
     */
    public abstract static class QuaviLiaResult {

        public static final class UpdateFeatureToggle extends QuaviLiaResult {
            /**
             * Written by the reducer into the subscribeToggle of whichever sub-states are present.
             */
            public final boolean subscribeToggle;

            public UpdateFeatureToggle(boolean z) {
                this.subscribeToggle = z;
            }

            @Override
            public final String toString() {
                return "UpdateFeatureToggle(subscribeToggle=" + this.subscribeToggle + ")";
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateFeatureToggle)) {
                    return false;
                }
                return this.subscribeToggle == ((UpdateFeatureToggle) obj).subscribeToggle;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.subscribeToggle);
            }
        }

        /**
         * Groups the two results that touch per-sub-state loading and follow flags, and adds no
         * fields of its own.
         */
        public abstract static class Status2 extends QuaviLiaResult {

            public static final class Loading extends Status2 {
                /**
                 * Becomes the loading flag of each present sub-state, not the follow flag.
                 */
                public final boolean status;

                public Loading(boolean z) {
                    this.status = z;
                }

                @Override
                public final String toString() {
                    return "Loading(status=" + this.status + ")";
                }

                @Override
                public final boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof Loading)) {
                        return false;
                    }
                    return this.status == ((Loading) obj).status;
                }

                @Override
                public final int hashCode() {
                    return Boolean.hashCode(this.status);
                }
            }

            public static final class Update extends Status2 {
                /**
                 * Replaces only the follow flag in each present sub-state.
                 */
                public final boolean isFollowed;

                public Update(boolean z) {
                    this.isFollowed = z;
                }

                @Override
                public final String toString() {
                    return "Update(isFollowed=" + this.isFollowed + ")";
                }

                @Override
                public final boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof Update)) {
                        return false;
                    }
                    return this.isFollowed == ((Update) obj).isFollowed;
                }

                @Override
                public final int hashCode() {
                    return Boolean.hashCode(this.isFollowed);
                }
            }
        }

        public static final class UpdateTimeStream extends QuaviLiaResult {
            /**
             * Copied as is into the state's timer time, with no range check.
             */
            public final long time;

            public UpdateTimeStream(long j) {
                this.time = j;
            }

            @Override
            public final String toString() {
                return "UpdateTimeStream(time=" + this.time + ")";
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateTimeStream)) {
                    return false;
                }
                return this.time == ((UpdateTimeStream) obj).time;
            }

            @Override
            public final int hashCode() {
                // Long.hashCode folds the high and low 32 bits with XOR, so time 5 hashes to 5 and
                // equal times hash alike.
                return Long.hashCode(this.time);
            }
        }
    }

    /**
     * Unlike the delete-message factory, all six parameters are null-checked here, so this path
     * never hands the executor null delegate sets.
     */
    public QuaviLiaStoreFactory(StoreFactory storeFactory, StateKeeper stateKeeper, QuaviLiaBottomSheetArguments arguments, Set intentDelegates, Set actionDelegates, ConfigProvider dispatchersProvider) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
        Intrinsics.checkNotNullParameter(actionDelegates, "actionDelegates");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // The key is the prefix followed by epoch milliseconds, e.g.
        // chat_restriction_bottom_sheet_store_state_42 when created at time 42. Two factories made
        // in the same millisecond share a key.
        this.stateKey = String.format("chat_restriction_bottom_sheet_store_state_%d", System.currentTimeMillis());
        // The ConfigProvider parameter named dispatchersProvider is what the executor passes to
        // its superclass.
        this.executor = new QuaviLiaExecutor(dispatchersProvider, intentDelegates, actionDelegates);
    }
}
