/*
 * Holds what the bottom-sheet store needs: the store factory, the state keeper, the screen
 * arguments, a per-instance state key and the executor. It also declares the results that the
 * executor produces and the reducer folds into State. Each constructor parameter except
 * intentDelegatesFactory is null-checked before any field is set. The executor is created last
 * because it reads args back through this provider.
 */
package live.sollevel.domain;

import app.auth.HashUtils;
import app.auth.ReportFormatter;

import app.config2.ConfigProvider;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import live.sollevel.models.domain.dashboard.Blog;

import statekeeper.StateKeeper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class RalvoVikBottomSheetStoreProvider {
    public final RalvoVikBottomSheetArgs args;
    public final StateKeeper stateKeeper;
    public final StoreFactory storeFactory;
    /**
     * The key is unique per provider instance because it ends in the creation time in
     * milliseconds. For example, a time of 42 gives "streamer_detail_bottom_sheet_store_state_42".
     * Two providers created in the same millisecond would share a key.
     */
    public final String stateKey;
    public final RalvoVikBottomSheetExecutor executor;

    public RalvoVikBottomSheetStoreProvider(StoreFactory storeFactory, StateKeeper stateKeeper, RalvoVikBottomSheetArgs ralvoVikBottomSheetArgs, Set intentDelegates, Set intentDelegatesFactory, ConfigProvider configProvider) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(ralvoVikBottomSheetArgs, "args");
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
        // The config provider is reported under the name dispatchersProvider if it is null.
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        this.args = ralvoVikBottomSheetArgs;
        this.stateKey = ReportFormatter.format(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1, "streamer_detail_bottom_sheet_store_state_%d", "format(...)");
        // Passing this hands the executor a provider whose args are already assigned. That is why
        // this line comes after every field assignment.
        this.executor = new RalvoVikBottomSheetExecutor(configProvider, intentDelegates, intentDelegatesFactory, this);
    }

    /**
     * Results the executor produces and RalvoVikBottomSheetReducer folds into State.
     */
    public static abstract class RalvoVikBottomSheetResult {

        /**
         * The reducer turns isSubscribed into State.isFollowed and the follow-row subscribed flag,
         * and passes isPaidFunctionsAvailable to the subscription/follow row.
         */
        public static final class Loaded extends RalvoVikBottomSheetResult {
            public final Blog blog;
            public final boolean isPaidFunctionsAvailable;
            public final boolean isSubscribed;

            public Loaded(Blog blog, boolean z, boolean z2) {
                this.blog = blog;
                this.isPaidFunctionsAvailable = z;
                this.isSubscribed = z2;
            }

            public final int hashCode() {
                // The blog hash times 31 and the paid flag go through HashUtils.combineBoolean
                // with 31, and the subscribed flag's hash is added last. The same three fields are
                // compared in equals, so equal values hash alike.
                return Boolean.hashCode(this.isSubscribed) + HashUtils.combineBoolean(this.isPaidFunctionsAvailable, this.blog.hashCode() * 31, 31);
            }

            public final String toString() {
                StringBuilder b = new StringBuilder("Loaded(blog=");
                b.append(this.blog);
                b.append(", isPaidFunctionsAvailable=");
                b.append(this.isPaidFunctionsAvailable);
                b.append(", isSubscribed=");
                return b.append(this.isSubscribed).append(")").toString();
            }

            /**
             * The blog is compared with Intrinsics.areEqual, which tolerates nulls, and then both
             * flags are compared by value.
             */
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Loaded)) {
                    return false;
                }
                Loaded loaded = (Loaded) obj;
                if (!Intrinsics.areEqual(this.blog, loaded.blog)) {
                    return false;
                }
                return this.isPaidFunctionsAvailable == loaded.isPaidFunctionsAvailable && this.isSubscribed == loaded.isSubscribed;
            }
        }

        /**
         * Loading has no equals override, so the reducer matches it only by identity with
         * INSTANCE. A separately constructed Loading would match no reducer branch and would raise
         * NoWhenBranchMatchedException.
         */
        public static final class Loading extends RalvoVikBottomSheetResult {
            public static final Loading INSTANCE = new Loading();
        }

        /**
         * The reducer uses isFollowed both to rewrite items and to set the state's follow flag.
         */
        public static final class UpdateButtonFollow extends RalvoVikBottomSheetResult {
            public final boolean isFollowed;

            public UpdateButtonFollow(boolean z) {
                this.isFollowed = z;
            }

            public final String toString() {
                StringBuilder b = new StringBuilder("UpdateButtonFollow(isFollowed=");
                return b.append(this.isFollowed).append(")").toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateButtonFollow)) {
                    return false;
                }
                return this.isFollowed == ((UpdateButtonFollow) obj).isFollowed;
            }

            public final int hashCode() {
                return Boolean.hashCode(this.isFollowed);
            }
        }

        /**
         * The reducer hands this result to a per-item rewrite and leaves the state's follow flag
         * untouched.
         */
        public static final class UpdateFollowEnabled extends RalvoVikBottomSheetResult {
            public final boolean followEnabled;

            public UpdateFollowEnabled(boolean z) {
                this.followEnabled = z;
            }

            public final String toString() {
                StringBuilder b = new StringBuilder("UpdateFollowEnabled(followEnabled=");
                return b.append(this.followEnabled).append(")").toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateFollowEnabled)) {
                    return false;
                }
                return this.followEnabled == ((UpdateFollowEnabled) obj).followEnabled;
            }

            public final int hashCode() {
                return Boolean.hashCode(this.followEnabled);
            }
        }

        /**
         * Error is matched by identity like Loading, so only INSTANCE is recognised by the
         * reducer.
         */
        public static final class Error extends RalvoVikBottomSheetResult {
            public static final Error INSTANCE = new Error();
        }

        /**
         * streamTime goes to the header rewrite. Equality and hashing both depend only on this
         * value.
         */
        public static final class UpdateTimeStream extends RalvoVikBottomSheetResult {
            public final long streamTime;

            public UpdateTimeStream(long j) {
                this.streamTime = j;
            }

            public final String toString() {
                StringBuilder b = new StringBuilder("UpdateTimeStream(streamTime=");
                return b.append(this.streamTime).append(")").toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateTimeStream)) {
                    return false;
                }
                return this.streamTime == ((UpdateTimeStream) obj).streamTime;
            }

            public final int hashCode() {
                // Long.hashCode folds the high and low 32 bits together, so values that differ
                // only in their upper bits can still hash differently.
                return Long.hashCode(this.streamTime);
            }
        }
    }
}
