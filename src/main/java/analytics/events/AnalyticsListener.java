/*
 * Declares the complete analytics sink a player reports into. It joins the connection,
 * media-source, bandwidth and dispatch callbacks inherited from its parents with audio and video
 * decoder lifecycle, frame, underrun, seek, stream-end and error notifications. Per-event
 * observers are registered as AnalyticsEventListener instances through addListener, and release is
 * declared for teardown.
 */
package analytics.events;

import android.os.Looper;

public interface AnalyticsListener extends player.Connection.ConnectionRequest, source.MediaSourceEventListener,
        bandwidth.BandwidthTracker.ListenerInterface, dispatch.EventDispatcher {
    void onAudioCountersEnabled(app.callback.StoreActionHandler counters);

    void onAudioCountersDisabled(app.callback.StoreActionHandler counters);

    void onAudioDecoderReleased(String decoderName);

    void onVideoEnabled(app.callback.StoreActionHandler counters);

    void onVideoDecoderReleased(String decoderName);

    void onVideoDisabled(app.callback.StoreActionHandler counters);

    void onDroppedFrames(int count, long elapsedMs);

    void onAudioCodecError(Exception error);

    void onAudioPositionAdvancing(long positionMs);

    void onVideoInputStarted(long initializedTimestampMs, long initializationDurationMs, String decoderName);

    void release();

    /**
     * Listeners added here have the AnalyticsEventListener type that the SuccessListener invokers
     * in this package cast their argument to.
     */
    void addListener(AnalyticsEventListener listener);

    void onSeekStarted(app.tracing.task.AuthViewModelBase.SeekPosition position);

    void onLoadTracks(collect.ReportHandler queue, source.MediaSourceInfo.PeriodId periodId);

    void onVideoInputFormatChanged(androidx.media3.common.a_2 format, app.callback.DecoderReuseInfo reuseInfo);

    void onRenderedFirstFrame(long renderTimeMs, Object output);

    void onSeekCompleted(app.tracing.task.AuthViewModelBase.SeekPosition position);

    void onStreamEnded();

    void onVideoFrameProcessed(int count, long elapsedMs);

    void onAudioInputStarted(long initializedTimestampMs, long initializationDurationMs, String decoderName);

    void onPlayerLooperChanged(player.Connection connection, Looper looper);

    void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedMs);

    void onAudioInputFormatChanged(androidx.media3.common.a_2 format, app.callback.DecoderReuseInfo reuseInfo);

    void onAudioError(Exception error);

    void onVideoError(Exception error);
}
