package app.server

import flow.Flow
import app.navigation.ConfigPresenter

public interface StateProvider {
    /**
     * Emits ConfigPresenter values as a flow.
     */
    public fun stateFlow(): Flow<ConfigPresenter>
}
