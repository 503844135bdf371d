/*
 * A NotificationStyle that builds a MediaStyle from compactActions and token and sets it on the
 * wrapped Notification.Builder. On SDK 34 and above, the new style first goes through
 * PlaybackInfoHelper.setRemotePlaybackInfo. With useVolumeHandling false, that call returns the
 * style unchanged, so both branches apply the same actions and token.
 */
package notification.media;

import android.app.Notification;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;

import compat.NotificationBuilderAccessor;
import compat.NotificationStyle;

public final class MediaStyleNotification extends NotificationStyle {

    /**
     * Null until assigned, so applyToken skips the compact view. A null token likewise leaves the
     * session unset.
     */
    public int[] compactActions = null;
    public MediaSessionCompat.Token token;

    @Override
    public final void apply(NotificationBuilderAccessor builder) {
        if (Build.VERSION.SDK_INT >= 34) {
            Notification.MediaStyle myStyle = MediaStyleHelper.applyToken(
                    PlaybackInfoHelper.setRemotePlaybackInfo(
                            MediaStyleHelper.createMediaStyle(),
                            null,
                            0,
                            null,
                            false
                    ),
                    compactActions,
                    token
            );

            MediaStyleHelper.setStyle(builder.builder, myStyle);
        } else {
            Notification.MediaStyle myStyle = MediaStyleHelper.applyToken(
                    MediaStyleHelper.createMediaStyle(),
                    compactActions,
                    token
            );

            MediaStyleHelper.setStyle(builder.builder, myStyle);
        }
    }

    /**
     * No setup is needed when the style is created.
     */
    @Override
    public final void onCreate() {

    }

    @Override
    public final void onDestroy() {

    }
}
