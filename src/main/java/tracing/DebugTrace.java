package tracing;

/**
 * Trace point of the instrumented debug views: each call of a traced view method is recorded here
 * before the view does its work. The stats service imports it as stats.DebugTrace, the debug views also as
 * debug.DebugTrace: one class under several names.
 */
public final class DebugTrace {
    private static volatile long recorded;

    private DebugTrace() {}

    public static void record() {
        recorded++;
    }

    /**
     * Called by the stats service after an upload. Trace points are counted here, not buffered, so there is
     * nothing pending to hand on.
     */
    public static void flush() {
    }

    /** How many traced view calls have been recorded so far. */
    public static long recordedCount() {
        return recorded;
    }
}
