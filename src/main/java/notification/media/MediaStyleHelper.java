/*
 * Static helpers for building a platform Notification.MediaStyle: create the style, apply
 * compact-view action indices and a session token, and set it on a Notification.Builder.
 * applyToken returns the same style it was given, so the calls can be chained.
 */
package notification.media;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

public final class MediaStyleHelper {

    public static Notification.MediaStyle createMediaStyle() {
        return new Notification.MediaStyle();
    }

    public static Notification.MediaStyle applyToken(
            Notification.MediaStyle mediaStyleBuilder, int[] compactActionIndices, MediaSessionCompat.Token token
    ) {
        // A null array leaves the compact-view actions unset; a null token leaves the media
        // session unset.
        if (compactActionIndices != null) {
            setShowActionsInCompactView(mediaStyleBuilder, compactActionIndices);
        }
        if (token != null) {
            // Throws ClassCastException if getToken() does not return a platform MediaSession.Token.
            setMediaSession(mediaStyleBuilder, (MediaSession.Token) token.getToken());
        }
        return mediaStyleBuilder;
    }

    public static void setMediaSession(Notification.MediaStyle mediaStyle, MediaSession.Token token) {
        mediaStyle.setMediaSession(token);
    }

    public static void setStyle(Notification.Builder builder, Notification.MediaStyle style) {
        builder.setStyle(style);
    }

    /**
     * Varargs, so both the int[] from applyToken and separate ints are accepted.
     */
    public static void setShowActionsInCompactView(Notification.MediaStyle mediaStyle, int... actions) {
        mediaStyle.setShowActionsInCompactView(actions);
    }
}
