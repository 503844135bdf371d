/*
 * Hands out a provider of the debug menu's view model.
 */
package streamcache.providers;

import app.ui.screens.DebugMenuViewModel;

public interface PxProvider {
    javax.inject.Provider<DebugMenuViewModel> getPxCache();
}
