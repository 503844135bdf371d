/*
 * When a view is clicked, reports a test exception to each of two loggers through logThrowable
 * without throwing it, so the app keeps running.
 */
package app.ui.screens;

import logging.ThrowableLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

public final class NonFatalCrashHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final ThrowableLogger crashLogger;
    public final ThrowableLogger secondCrashLogger;

    public NonFatalCrashHandler(ThrowableLogger throwableLogger, ThrowableLogger throwableLogger2) {
        super(1);
        this.crashLogger = throwableLogger;
        this.secondCrashLogger = throwableLogger2;
    }

    @Override
    public final Unit invoke(View obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The current thread is read again before the second call, and nothing in between switches
        // threads.
        Thread threadCurrentThread = Thread.currentThread();
        Intrinsics.checkNotNullExpressionValue(threadCurrentThread, "currentThread(...)");
        // Each logger gets its own new exception instance, the current thread and false as the
        // third argument.
        this.crashLogger.logThrowable(threadCurrentThread, new RuntimeException("Test Crash !!!"), false, "Ну тестовый нонфатал");
        Thread threadCurrentThread2 = Thread.currentThread();
        Intrinsics.checkNotNullExpressionValue(threadCurrentThread2, "currentThread(...)");
        this.secondCrashLogger.logThrowable(threadCurrentThread2, new RuntimeException("Test Crash !!!"), false, "Ну тестовый нонфатал");
        return Unit.INSTANCE;
    }
}
