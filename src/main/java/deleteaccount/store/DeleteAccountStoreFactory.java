/*
 * Holds the dependencies used to build the delete-account store and creates its executor once, in
 * the constructor. Result defines the two messages that the reducer accepts, and each one replaces
 * a single State flag. DelegatingDeleteAccountStore.dispose unregisters the state keeper held
 * here, so a factory's keeper ends with the store that was given that factory.
 */
package deleteaccount.store;

import app.config2.ConfigProvider;


import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class DeleteAccountStoreFactory {

    /**
     * Not read anywhere in this class.
     */
    public final com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory;

    /**
     * Public because DelegatingDeleteAccountStore.dispose calls unregister on it.
     */
    public final statekeeper.StateKeeper stateKeeper;

    public final ConfigProvider dispatchersProvider;

    public final DeleteAccountExecutor executor;

    /**
     * useCaseFactory is not null-checked, unlike the other three parameters, and it goes to the
     * executor as given.
     */
    public DeleteAccountStoreFactory(com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory, statekeeper.StateKeeper stateKeeper, ConfigProvider dispatchersProvider, Set useCaseFactory) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        this.dispatchersProvider = dispatchersProvider;
        // Each factory creates one executor, eagerly; null fills the executor's second Set and 4
        // fills its unused int.
        this.executor = new DeleteAccountExecutor(dispatchersProvider, useCaseFactory, null, 4);
    }

    /**
     * Executor-to-reducer messages; each carries one boolean for one State field.
     */
    public static abstract class Result {

        public static final class UpdateErrorResult extends Result {

            public final boolean hasError;

            public UpdateErrorResult(boolean hasError) {
                this.hasError = hasError;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateErrorResult)) {
                    return false;
                }
                // Only the flag is compared, so any two UpdateErrorResult(true) instances are
                // equal.
                return this.hasError == ((UpdateErrorResult) obj).hasError;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.hasError);
            }

            @Override
            public final String toString() {
                // Example: new UpdateErrorResult(false).toString() is
                // "UpdateError(hasError=false)".
                return new StringBuilder("UpdateError(hasError=").append(this.hasError).append(")").toString();
            }
        }

        /**
         * Sets isLoading and leaves hasError as it was.
         */
        public static final class UpdateLoadingResult extends Result {

            public final boolean isLoading;

            public UpdateLoadingResult(boolean isLoading) {
                this.isLoading = isLoading;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateLoadingResult)) {
                    return false;
                }
                return this.isLoading == ((UpdateLoadingResult) obj).isLoading;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.isLoading);
            }

            @Override
            public final String toString() {
                return new StringBuilder("UpdateLoading(isLoading=").append(this.isLoading).append(")").toString();
            }
        }
    }
}
