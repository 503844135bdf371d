/*
 * Builds a new config state from a result, always as a fresh State of three values: error, loading
 * flag and a third flag.
 */
package live.boosty.domain.config.store;

import kotlin.NoWhenBranchMatchedException;

import live.boosty.domain.config.store.ConfigStoreFactory.ConfigResult;
import live.boosty.domain.config.store.ConfigStoreFactory.ConfigResult.ConfigEndLoadingResult;
import live.boosty.domain.config.store.ConfigStoreFactory.ConfigResult.ConfigFinishedResult;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.Reducer;

/** Applies a config result to the store state. */
public final class ConfigReducer implements Reducer {
    @Override
    public final Object reduce(Object obj, Object obj2) {
        ConfigStore.State state = (ConfigStore.State) obj;
        ConfigResult configResult = (ConfigResult) obj2;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(configResult, "result");
        if (Intrinsics.areEqual(configResult, ConfigFinishedResult.INSTANCE)) {
            // The finished result keeps the error and loading flag and sets the third flag to
            // false.
            return new ConfigStore.State(state.getError(), state.isLoading(), false);
        }
        if (configResult instanceof ConfigEndLoadingResult) {
            // End of loading stores the result's error, which is always null, ends loading and
            // sets the third flag to true.
            return new ConfigStore.State(((ConfigEndLoadingResult) configResult).error, false, true);
        }
        throw new NoWhenBranchMatchedException();
    }
}
