package playercontrols

import player.Player

/**
 * Stand-in for the player SDK's player-aware control (the SDK is not served; it needs a renderer and a device):
 * a control view that holds the player it shows. The app's controls (SimpleControlsView) set it.
 */
interface PlayerAware {
    var player: Player?
}
