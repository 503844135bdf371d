/*
 * ThrowableLogger that writes lines to the FirebaseCrashlytics singleton. logPerformance writes
 * one formatted line per call, and logThrowable writes a context line followed by the recorded
 * exception.
 */
package app.logging2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import logging.ThrowableLogger;

public final class EventLogger implements ThrowableLogger {
    /**
     * The fields appear in a different order from the parameters. For example, event "load",
     * duration 120, source "net", value "ok", size 5 and alpha 0.5 are logged as "event = load;
     * duration = 120; source = net; value = ok; size = 5; alpha = 0.5".
     */
    public final void logPerformance(final double alpha, final long duration, final long size, final String event, final String value, final String source) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(source, "source");
        final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        final StringBuilder sb = new StringBuilder("event = ");
        sb.append(event);
        sb.append("; duration = ");
        sb.append(duration);
        sb.append("; source = ");
        sb.append(source);
        sb.append("; value = ");
        sb.append(value);
        sb.append("; size = ");
        sb.append(size);
        sb.append("; alpha = ");
        sb.append(alpha);
        final String string = sb.toString();
        crashlytics.log(string);
    }

    @Override
    public final void logThrowable(final Thread thread, final Throwable ex, final boolean silent, final String data) {
        // Only data is null-checked; thread is printed through string concatenation, so a null
        // thread appears as "null".
        Intrinsics.checkNotNullParameter(data, "data");
        final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        final StringBuilder sb = new StringBuilder("thread = ");
        sb.append(thread);
        sb.append("; silent = ");
        sb.append(silent);
        sb.append("; data = ");
        sb.append(data);
        final String message = sb.toString();
        // The context line is logged before the throwable itself is recorded.
        crashlytics.log(message);
        crashlytics.recordException(ex);
    }
}
