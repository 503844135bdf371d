package app.player.view;

import player.Player;

/**
 * Stand-in for the player SDK's player-holding view contract (the SDK is not served; it needs a renderer and a
 * device): the player the view holds now, or null.
 */
public interface PlayerHost {

    Player getPlayer();
}
