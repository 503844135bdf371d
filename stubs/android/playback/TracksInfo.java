package playback;

/**
 * Stand-in for the player SDK's track information (the SDK is not served): the type of a listener event that the
 * stand-in player never sends, as it knows no tracks.
 */
public class TracksInfo {
}
