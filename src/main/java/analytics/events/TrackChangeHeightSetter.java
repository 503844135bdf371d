/*
 * Static pass-through that sets the height on a platform TrackChangeEvent builder.
 */
package analytics.events;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeHeightSetter {
    public static void setTrackHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }
}
