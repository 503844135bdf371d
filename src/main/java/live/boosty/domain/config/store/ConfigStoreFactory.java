/*
 * Gathers what a config store is built from: a store factory, a state keeper, a time-based state
 * key and an executor, and declares the two results ConfigReducer handles, one singleton marking
 * completion and one ending loading.
 */
package live.boosty.domain.config.store;

import java.util.Set;

import live.vkplay.commonui.error.FullScreenError;

import app.config2.ConfigProvider;

import kotlin.jvm.internal.Intrinsics;

import statekeeper.StateKeeper;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

public final class ConfigStoreFactory {
    public final ConfigExecutor executor;
    public final StoreFactory storeFactory;
    public final StateKeeper stateKeeper;
    public final String stateKey;

    public static abstract class ConfigResult {

        public static final class ConfigEndLoadingResult extends ConfigResult {

            /**
             * Final and initialized to null, so every instance carries a null error, all instances
             * are equal and each hashes to 0.
             */
            public final FullScreenError error = null;

            public ConfigEndLoadingResult() {
                // Delegates to the int constructor, whose argument is ignored.
                this(0);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ConfigEndLoadingResult)) {
                    return false;
                }
                return Intrinsics.areEqual(this.error, ((ConfigEndLoadingResult) obj).error);
            }

            @Override
            public final int hashCode() {
                FullScreenError fullScreenError = this.error;
                if (fullScreenError == null) {
                    return 0;
                }
                return fullScreenError.hashCode();
            }

            @Override
            public final String toString() {
                return "EndLoading(error=" + this.error + ")";
            }

            public ConfigEndLoadingResult(int i) {
            }
        }

        public static final class ConfigFinishedResult extends ConfigResult {

            public static final ConfigFinishedResult INSTANCE = new ConfigFinishedResult();
        }
    }

    /**
     * Three of the five arguments are null-checked; the two sets go to the executor unchecked and
     * in the order received.
     */
    public ConfigStoreFactory(ConfigProvider configProvider, StateKeeper stateKeeper2, StoreFactory storeFactory2, Set set, Set set2) {
        Intrinsics.checkNotNullParameter(storeFactory2, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper2, "stateKeeper");
        // A null config provider is reported as dispatchersProvider.
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        this.storeFactory = storeFactory2;
        this.stateKeeper = stateKeeper2;
        String str = "config_store_state_%d";
        // String.format fills %d with the current time in milliseconds, so at 1234567 the key is
        // config_store_state_1234567.
        this.stateKey = String.format(str, Long.valueOf(System.currentTimeMillis()));
        this.executor = new ConfigExecutor(configProvider, set, set2);
    }
}
