/*
 * Captures an event time, window index, position and duration so a downstream format change can be
 * delivered to an AnalyticsEventListener. accept passes the four values to
 * onDownstreamFormatChanged without checking or converting them, so a negative or unset duration
 * reaches the listener as it is.
 */
package analytics.events;

public final class PositionInvoker implements util.Listeners.SuccessListener {
    public final AnalyticsEventListener.EventTime eventTime;
    public final int windowIndex;
    public final long positionMs;
    public final long durationMs;

    public PositionInvoker(AnalyticsEventListener.EventTime eventTime, int windowIndex, long positionMs,
                           long durationMs) {
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public final void accept(Object obj) {
        AnalyticsEventListener.EventTime eventTime = this.eventTime;
        int index = this.windowIndex;
        long position = this.positionMs;
        ((AnalyticsEventListener) obj).onDownstreamFormatChanged(eventTime, index, position, durationMs);
    }
}
