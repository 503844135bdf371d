/*
 * Ties the logger state into the container's save and load cycle. Commit saves the logger state
 * before the container's own commit. Load runs the container's load first, then passes this
 * container to the logger state.
 */
package app.startup;

import java.util.Objects;

import live.vkplay.logger.LoggerAppStateDataV1;
import live.vkplay.toolkit.appcore.AbsAppStateData;

import statestore.StateContainer;
import statestore.StateData;
import statestore.StateLoader;

public final class AppStateCommitter extends StateContainer {
    public static final Marker placeholder = new Marker();
    public LoggerAppStateDataV1 loggerState;

    @Override
    public final void commit() {
        StateData state = loggerState;
        // loggerState must be assigned before commit or onLoad is called, or requireNonNull
        // throws.
        Objects.requireNonNull(state);
        state.commit();
        super.commit();
    }

    @Override
    public final void onLoad(StateLoader loader) {
        super.onLoad(loader);
        AbsAppStateData data = loggerState;
        Objects.requireNonNull(data);
        data.onLoad(this);
    }

    public static final class Marker {
    }
}
