/*
 * Sets remote playback info on a MediaStyle only when useVolumeHandling is true. The same style
 * object is returned in both cases.
 */
package notification.media;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;

public final class PlaybackInfoHelper {

    @SuppressLint("MissingPermission")
    public static Notification.MediaStyle setRemotePlaybackInfo(
            Notification.MediaStyle mediaStyleBuilder,
            CharSequence deviceName,
            int icon,
            PendingIntent deviceIntent,
            Boolean useVolumeHandling
    ) {
        // The flag is a boxed Boolean, so passing null throws NullPointerException when it is
        // unboxed.
        if (useVolumeHandling.booleanValue()) {
            mediaStyleBuilder.setRemotePlaybackInfo(deviceName, icon, deviceIntent);
        }
        return mediaStyleBuilder;
    }
}
