package dispatch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the crash-report SDK behind tracer.AppLogger (not in the tree, not served): only the members AppLogger calls. It sends nothing; it runs the handed work on one background thread of its own.
 */
public final class Dispatcher {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "error-dispatch");
        thread.setDaemon(true);
        return thread;
    });

    private Dispatcher() {
    }

    public static void execute(Runnable work) {
        EXECUTOR.execute(work);
    }
}
