/*
 * App-state data that adds nothing to the base implementation's behaviour.
 */
package app.startup;

import live.vkplay.toolkit.appcore.AbsAppStateData;

public final class EmptyAppStateData extends AbsAppStateData.Base {
}
