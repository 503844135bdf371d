package app.player.view;

import player.Player;

/**
 * Stand-in for the player SDK's player binder (the SDK is not served; it needs a renderer and a device): the
 * callback a player view tells when its player is released.
 */
public interface PlayerBinder {

    interface Callback {

        void onRelease(Player player);
    }
}
