/*
 * Static helpers that create a PlaybackStateEvent builder and set the width on a TrackChangeEvent
 * builder.
 */
package analytics.events;

import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public final class PlaybackStateEventFactory {
    public static PlaybackStateEvent.Builder createPlaybackStateBuilder() {
        return new PlaybackStateEvent.Builder();
    }
    
    public static void setTrackWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }
}
