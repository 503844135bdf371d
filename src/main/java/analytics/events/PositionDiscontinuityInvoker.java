/*
 * Captures the arguments of a position discontinuity so the same notification can be delivered to
 * each registered AnalyticsEventListener. accept casts the listener, dereferences it and calls
 * onPositionDiscontinuity with the stored reason, old and new positions and event time. A null
 * listener throws NullPointerException before any callback runs.
 */
package analytics.events;

public final class PositionDiscontinuityInvoker implements util.Listeners.SuccessListener {
    public final AnalyticsEventListener.EventTime eventTime;
    public final int reason;
    public final player.Connection.Position oldPosition;
    public final player.Connection.Position newPosition;

    /**
     * Here eventTime is the last parameter, as in the callback, although it is the first field
     * declared.
     */
    public PositionDiscontinuityInvoker(int reason, player.Connection.Position oldPosition,
                                        player.Connection.Position newPosition,
                                        AnalyticsEventListener.EventTime eventTime) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void accept(Object obj) {
        AnalyticsEventListener listener = (AnalyticsEventListener) obj;
        listener.getClass();
        player.Connection.Position oldPosition1 = this.oldPosition;
        player.Connection.Position newPosition1 = this.newPosition;
        listener.onPositionDiscontinuity(this.reason, oldPosition1, newPosition1, eventTime);
    }
}
