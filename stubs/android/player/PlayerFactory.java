package player;

import android.content.Context;

/**
 * Stand-in for the player SDK's player factory (the SDK is not served; it needs a renderer and a device): the
 * manager a player view releases its players through. It makes no players; a released player is released.
 */
public class PlayerFactory implements PlayerManager {

    public PlayerFactory(Context context) {
    }

    @Override
    public void release(Player player) {
        player.release();
    }
}
