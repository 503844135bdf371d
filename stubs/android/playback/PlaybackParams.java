package playback;

/**
 * Stand-in for the player SDK's playback parameters (the SDK is not served): the type of the listener event that
 * the stand-in player sends when its speed changes.
 */
public class PlaybackParams {
}
