package analytics.events;

public final class TextFormatter implements common.listeners.SuccessListener {
    public TextFormatter(AnalyticsEventListener.EventTime eventTime, long timeMs) {}


    /**
     * Always throws.
     */
    public static void fail(int index, int size, Class type) {
        // Throwing null raises a NullPointerException; the arguments are ignored.
        throw null;
    }


    @Override
    public void inspect(Object listener) {
        var l = (AnalyticsEventListener) listener;
        // A null listener passes the cast, then fails here with NullPointerException.
        l.getClass();
    }

    /**
     * Appends the number and the suffix to a builder started with the prefix.
     */
    public static StringBuilder concat(String eventName, int reason, String sessionId) {
        return new StringBuilder(eventName).append(reason).append(sessionId);
    }

}
