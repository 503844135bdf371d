/*
 * Declares two factory calls with no arguments, one for the URL settings menu screen and one for
 * the debug menu screen.
 */
package navigation2;

import live.sollevel.presentation.navigation.DebugMenuScreen;
import live.sollevel.presentation.navigation.UrlSettingsMenuScreen;

public interface DebugScreenFactory {

    UrlSettingsMenuScreen urlSettingsMenu();

    DebugMenuScreen debugMenu();

}
