package app.logging2;

import kd.a0_2;
import kd.g0_2;
import kd.w_2;

import kotlin.jvm.internal.Intrinsics;

import logging.ThrowableLogger;

/**
 * Formats performance records and throwables into single-line messages stamped with a relative
 * time.
 */
public final class EventLogger implements ThrowableLogger {
    @Override
    public final void logPerformance(final double alpha, final long duration, final long size, final String event, final String value, final String source) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(source, "source");
        final gd.e_2 crashlytics = gd.e_2.a();
        // A null event is not rejected and appears as the text null. Example: event = load;
        // duration = 120; source = feed; value = ok; size = 4; alpha = 0.5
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
        long timestamp = System.currentTimeMillis();
        final g0_2 core = crashlytics.a;
        core.getClass();
        // The time is relative to core.d. For example, 1000 ms now minus a core.d of 400 passes on
        // 600.
        timestamp -= core.d;
        final a0_2 controller = core.g;
        controller.getClass();
        controller.e.a(new w_2(controller, timestamp, string));
    }

    @Override
    public final void logThrowable(final Thread thread, final Throwable ex, final boolean silent, final String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        final gd.e_2 crashlytics = gd.e_2.a();
        final StringBuilder sb = new StringBuilder("thread = ");
        sb.append(thread);
        sb.append("; silent = ");
        sb.append(silent);
        sb.append("; data = ");
        sb.append(data);
        final String message = sb.toString();
        final long n = System.currentTimeMillis();
        final g0_2 core = crashlytics.a;
        core.getClass();
        final a0_2 controller = core.g;
        controller.getClass();
        controller.e.a(new w_2(controller, n - core.d, message));
        // The context line is queued before the throwable itself is recorded.
        gd.e_2.a().b(ex);
    }
}
