/*
 * Static helpers that create a PlaybackMetrics builder, mark a TrackChangeEvent builder's track as
 * on, and set a link URI on a ContentInfo builder.
 */
package analytics.events;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.view.ContentInfo;

public final class PlaybackMetricsFactory {
    public static PlaybackMetrics.Builder createPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }
    
    public static void setTrackState(TrackChangeEvent.Builder builder) {
        // The state is always TRACK_STATE_ON; this class has no setter for the off state.
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }
    
    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}
