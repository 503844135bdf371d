/*
 * Static pass-through that sets the audio sample rate on a platform TrackChangeEvent builder.
 */
package analytics.events;

import android.media.metrics.TrackChangeEvent;

public final class AudioSampleRateHelper {
    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int audioSampleRate) {
        builder.setAudioSampleRate(audioSampleRate);
    }
}
