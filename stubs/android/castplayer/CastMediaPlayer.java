package castplayer;

/**
 * Stand-in for the player SDK's cast player type (the SDK is not served; it needs a Cast device): the app holds
 * it and reaches the implementation's members through {@code castimpl.CastPlayerImpl}.
 */
public interface CastMediaPlayer {
}
