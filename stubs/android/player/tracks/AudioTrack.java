package player.tracks;

/**
 * Stand-in for the player SDK's audio track (the SDK is not served): its label and language code, either of which
 * may be null. The stand-in player knows no audio tracks.
 */
public class AudioTrack {
    public final String label;
    public final String language;

    public AudioTrack(String label, String language) {
        this.label = label;
        this.language = language;
    }
}
