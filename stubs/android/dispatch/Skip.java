package dispatch;

/**
 * Stand-in for the crash-report SDK behind tracer.AppLogger (not in the tree, not served): only the members AppLogger calls. It sends nothing; the result of a report that is skipped.
 */
public final class Skip {

    public static final Skip INSTANCE = new Skip();

    private Skip() {
    }
}
