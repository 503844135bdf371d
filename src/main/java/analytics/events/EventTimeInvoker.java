/*
 * Delivers a captured EventTime to an AnalyticsEventListener. Any kind other than 0 calls onIdle,
 * while kind 0 only dereferences the listener, so a null listener throws and nothing else happens.
 * The constructor's middle argument is not stored.
 */
package analytics.events;

public final class EventTimeInvoker implements util.Listeners.SuccessListener {
    public final int switching_field;
    public final AnalyticsEventListener.EventTime eventTime;

    public EventTimeInvoker(AnalyticsEventListener.EventTime eventTime, int unused, int kind) {
        this.switching_field = kind;
        this.eventTime = eventTime;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 0:
                ((AnalyticsEventListener) obj).getClass();
                return;
            default:
                ((AnalyticsEventListener) obj).onIdle(eventTime);
                return;
        }
    }
}
