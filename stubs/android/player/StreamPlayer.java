package player;

import player.listeners.PlayerEventListenerAdapter;

/**
 * Stand-in for the player SDK's player (the SDK is not served; it needs a renderer and a device): the calls the
 * app makes on the player a video view holds. Nothing is loaded or decoded.
 */
public interface StreamPlayer {

    boolean isPlaying();

    void stop();

    void release();

    void seekTo(long position);

    void setPlaybackMode(int mode);

    void play();

    void pause();

    long currentPosition();

    void addListener(PlayerEventListenerAdapter listener);

    void removeListener(PlayerEventListenerAdapter listener);
}
