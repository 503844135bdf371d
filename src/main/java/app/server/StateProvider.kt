package app.server

import javax.inject.Provider
import app.navigation.ConfigPresenter

public interface StateProvider {
    /**
     * Provides a new ConfigPresenter on each get().
     */
    public val stateFlow: Provider<ConfigPresenter>
}
