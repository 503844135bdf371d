package player.tracks;

/**
 * Stand-in for the player SDK's subtitle track (the SDK is not served): its label. The stand-in player knows no
 * subtitle tracks.
 */
public class TextTrack {
    public final String label;

    public TextTrack(String label) {
        this.label = label;
    }
}
