package media;

import android.net.Uri;

/**
 * Stand-in for the player SDK's media source (the SDK is not served): the address of what to play.
 * Nothing is loaded or decoded.
 */
public class MediaSource {
    public final Uri uri;

    public MediaSource(Uri uri) {
        this.uri = uri;
    }
}
