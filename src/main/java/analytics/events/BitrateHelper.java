/*
 * Static pass-through that sets the bitrate on a platform TrackChangeEvent builder.
 */
package analytics.events;

import android.media.metrics.TrackChangeEvent;

public final class BitrateHelper {
    public static void setBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }
}
