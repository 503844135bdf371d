/*
 * Each call returns its screen type's shared INSTANCE rather than creating a new screen, so
 * repeated calls give back the same object.
 */
package navigation2;

import live.sollevel.presentation.navigation.DebugMenuScreen;
import live.sollevel.presentation.navigation.UrlSettingsMenuScreen;

/**
 * Hands out the two debug screens, both single objects.
 */
public final class DebugScreenFactoryImpl implements DebugScreenFactory {
    @Override
    public final UrlSettingsMenuScreen urlSettingsMenu() {
        return UrlSettingsMenuScreen.INSTANCE;
    }

    @Override
    public final DebugMenuScreen debugMenu() {
        return DebugMenuScreen.INSTANCE;
    }
}
