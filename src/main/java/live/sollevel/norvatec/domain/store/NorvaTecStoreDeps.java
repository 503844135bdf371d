/*
 * Collects what a NorvaTec store needs: the store factory, the state keeper and an executor. The
 * constructor builds that executor once from the dispatcher provider and both delegate sets. The
 * nested NorvaTecResult types are the values the executor produces and NorvaTecReducer folds into
 * state. NorvaTecStoreImpl later uses the held state keeper to unregister on dispose.
 */
package live.sollevel.norvatec.domain.store;

import app.config2.ConfigProvider;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import live.vkplay.commonui.error.FullScreenError;

import statekeeper.StateKeeper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class NorvaTecStoreDeps {

    /**
     * Created once, in the constructor, so every reader of this field gets the same executor
     * instance.
     */
    public final NorvaTecExecutor executor;
    public final StoreFactory storeFactory;
    /**
     * NorvaTecStoreImpl.dispose calls unregister on this keeper after disposing its wrapped store.
     */
    public final StateKeeper stateKeeper;
    /**
     * Wall-clock milliseconds captured when these deps are constructed.
     */
    public final long createdAtMillis;

    public NorvaTecStoreDeps(
            StoreFactory storeFactory,
            StateKeeper stateKeeper,
            NorvaTecArgs args,
            Set intentDelegates,
            Set intentDelegatesFactory,
            ConfigProvider dispatchersProvider) {

        // Each check throws at once with the parameter's name on null. intentDelegatesFactory is
        // not checked, and args is checked but not kept.
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(intentDelegates, "intentDelegates");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");

        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        this.createdAtMillis = System.currentTimeMillis();

        // The provider and both delegate sets are handed on as received; this object keeps no
        // reference to them itself.
        this.executor = new NorvaTecExecutor(
                dispatchersProvider,
                intentDelegates,
                intentDelegatesFactory);
    }

    /**
     * Results the executor emits and NorvaTecReducer consumes. Each subtype has
     * value-based equals and hashCode.
     */
    public abstract static class NorvaTecResult {
        /**
         * The reducer copies url into the state's url field and leaves blogUrl alone.
         */
        public static final class UpdateUrlResult extends NorvaTecResult {

            public final String url;

            public UpdateUrlResult(String url) {
                Intrinsics.checkNotNullParameter(url, "url");
                this.url = url;
            }

            @Override
            public final String toString() {
                return new StringBuilder("UpdateUrl(url=").append(this.url).append(")").toString();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpdateUrlResult)) {
                    return false;
                }
                UpdateUrlResult updateUrlResult = (UpdateUrlResult) other;
                // areEqual compares with equals and tolerates null on either side.
                if (!Intrinsics.areEqual(this.url, updateUrlResult.url)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.url.hashCode();
            }
        }

        public static final class UpdateLoadingResult extends NorvaTecResult {

            /**
             * Initialised to false and never assigned by a constructor, so every instance carries
             * false. Any two instances therefore compare equal and share a hash.
             */
            public final boolean isLoading = false;

            @Override
            public final String toString() {
                return new StringBuilder("UpdateLoading(isLoading=").append(this.isLoading).append(")").toString();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpdateLoadingResult)) {
                    return false;
                }
                UpdateLoadingResult updateLoadingResult = (UpdateLoadingResult) other;
                if (this.isLoading != updateLoadingResult.isLoading) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.isLoading);
            }
        }

        public static final class UpdateErrorResult extends NorvaTecResult {

            public final FullScreenError error;

            /**
             * No null check: a null error is accepted, and the reducer stores it as is, which
             * clears any earlier error.
             */
            public UpdateErrorResult(FullScreenError error) {
                this.error = error;
            }

            @Override
            public final String toString() {
                return "UpdateError(error=" + this.error + ")";
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpdateErrorResult)) {
                    return false;
                }
                UpdateErrorResult updateErrorResult = (UpdateErrorResult) other;
                if (!Intrinsics.areEqual(this.error, updateErrorResult.error)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                FullScreenError fullScreenError = this.error;
                // A null error hashes to 0, consistent with equals treating two null errors as
                // equal.
                return fullScreenError == null ? 0 : fullScreenError.hashCode();
            }
        }
    }
}
