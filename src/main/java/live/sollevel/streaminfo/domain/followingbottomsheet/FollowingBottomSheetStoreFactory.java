/*
 * Gathers what a following bottom sheet store needs. It keeps the store factory and state keeper
 * it receives, builds the executor from the dispatcher provider and the two delegate sets, and
 * derives a per-blog state key from the sheet arguments. The nested Result types are the messages
 * FollowingBottomSheetReducer consumes: a notify-flag update and the Subscribed and Unsubscribed
 * singletons.
 */
package live.sollevel.streaminfo.domain.followingbottomsheet;

import live.vkplay.streaminfo.presentation.followingbottomsheet.FollowingBottomSheetArgs;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

public final class FollowingBottomSheetStoreFactory {
    public final FollowingBottomSheetExecutorImpl executor;
    public final StoreFactory storeFactory;
    public final StateKeeper stateKeeper;
    public final String stateKey;

    /**
     * The two delegate sets go to the executor without an Intrinsics.checkNotNullParameter call, unlike the other four
     * arguments.
     */
    public FollowingBottomSheetStoreFactory(StoreFactory storeFactory, StateKeeper stateKeeper, app.config2.ConfigProvider dispatchersProvider, FollowingBottomSheetArgs followingBottomSheetArgs, Set intentDelegates, Set actionDelegates) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(followingBottomSheetArgs, "followingBottomSheetArgs");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // The key joins a fixed prefix, the blog URL and the current epoch milliseconds. For
        // example, blogUrl "abc" at 42 ms gives "following_bottom_sheet_store_state_abc_42". Two
        // factories for the same blog get different keys unless they are built in the same
        // millisecond.
        this.stateKey = "following_bottom_sheet_store_state_" + followingBottomSheetArgs.getBlog().blogUrl + "_" + System.currentTimeMillis();
        this.executor = new FollowingBottomSheetExecutorImpl(dispatchersProvider, intentDelegates, actionDelegates);
    }

    /**
     * Closed set of reducer inputs: FollowingBottomSheetReducer handles exactly these three
     * subclasses and throws for any other.
     */
    public abstract static class Result {
        public static final class Subscribed extends Result {
            /**
             * Single shared instance; the reducer matches it through equals, which this class
             * leaves as identity.
             */
            public static final Result.Subscribed instance = new Result.Subscribed();
        }

        public static final class UpdateNotifySubscription extends Result {
            public final boolean notifySubscription;

            public UpdateNotifySubscription(boolean notifySubscription) {
                this.notifySubscription = notifySubscription;
            }

            @Override
            public final String toString() {
                return "UpdateNotifySubscription(notifySubscription=" + notifySubscription + ")";
            }

            /**
             * Equality and hashCode depend only on the flag, so two UpdateNotifySubscription(true)
             * objects are equal and hash alike.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Result.UpdateNotifySubscription)) {
                    return false;
                }
                Result.UpdateNotifySubscription updateNotifySubscription = (Result.UpdateNotifySubscription) obj;
                return this.notifySubscription == updateNotifySubscription.notifySubscription;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.notifySubscription);
            }
        }

        public static final class Unsubscribed extends Result {
            public static final Result.Unsubscribed instance = new Result.Unsubscribed();
        }
    }
}
