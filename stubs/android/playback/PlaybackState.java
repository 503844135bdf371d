package playback;

/**
 * Stand-in for the player SDK's playback state (the SDK is not served): the type of a listener event that the
 * stand-in player never sends.
 */
public class PlaybackState {
}
