package errors;

import android.util.Log;

/**
 * Stand-in for the crash-report SDK behind tracer.AppLogger (not in the tree, not served): only the members AppLogger calls. It sends nothing; the log lines go to the device log.
 */
public final class ErrorSink {

    private static final String TAG = "ErrorSink";

    public static volatile boolean disabled;

    public static volatile ErrorClient client;

    private ErrorSink() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
