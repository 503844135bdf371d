package playback;

/**
 * Stand-in for the player SDK's playback parameters (the SDK is not served): the speed a player's listeners are
 * told of when it changes.
 */
public class PlaybackParams {
    public final float speed;

    public PlaybackParams(float speed) {
        this.speed = speed;
    }
}
