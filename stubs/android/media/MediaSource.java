package media;

import android.net.Uri;

import one.video.player.model.VideoContentType;

/**
 * Stand-in for the player SDK's media source (the SDK is not served): the address of what to play and its
 * content type. Nothing is loaded or decoded.
 */
public class MediaSource {
    public final Uri uri;
    public final VideoContentType type;

    /** True for a live broadcast, which has no fixed duration. */
    public final boolean isLive;

    public MediaSource(Uri uri, VideoContentType type) {
        this(uri, type, false);
    }

    public MediaSource(Uri uri, VideoContentType type, boolean isLive) {
        this.uri = uri;
        this.type = type;
        this.isLive = isLive;
    }
}
