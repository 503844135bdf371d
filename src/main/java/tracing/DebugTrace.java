package tracing;

/**
 * Trace point of the instrumented debug views: each call of a traced view method is recorded here
 * before the view does its work.
 */
public final class DebugTrace {
    private static volatile long recorded;

    private DebugTrace() {}

    public static void record() {
        recorded++;
    }

    /** How many traced view calls have been recorded so far. */
    public static long recordedCount() {
        return recorded;
    }
}
