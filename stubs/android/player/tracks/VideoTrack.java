package player.tracks;

/**
 * Stand-in for the player SDK's video track (the SDK is not served): the quality it plays at, from 144p up to
 * 4320p. Nothing is played.
 */
public class VideoTrack {
    public final Quality quality;

    public VideoTrack(Quality quality) {
        this.quality = quality;
    }

    public enum Quality {
        P144, P240, P360, P480, P720, P1080, P1440, P2160, P4320
    }
}
