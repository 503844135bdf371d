package app.util;

import app.retrieval.TimeSpan;

/** Splits a length of time into a {@link TimeSpan}. */
public final class ListFactory {
    private ListFactory() {
    }

    public static TimeSpan toTimeSpan(long seconds) {
        return TimeSpan.ofSeconds(seconds);
    }

    public static TimeSpan splitTime(long millis) {
        return TimeSpan.ofSeconds(millis / 1000);
    }
}
