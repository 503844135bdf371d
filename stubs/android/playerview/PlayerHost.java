package playerview;

import player.StreamPlayer;

/**
 * Stand-in for the player SDK's player-holding view contract (the SDK is not served; it needs a renderer and a
 * device): the listener a screen sets to hear when a player is attached to or detached from the view.
 */
public interface PlayerHost {

    void setListener(OnPlayerAttachListener listener);

    interface OnPlayerAttachListener {

        void onPlayerAttached(StreamPlayer player);

        void onPlayerDetached(StreamPlayer player);
    }
}
