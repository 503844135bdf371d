/*
 * Crashes the app on purpose when a view is clicked: it first sends two debug messages to each of
 * two loggers, then throws an unchecked exception.
 */
package app.ui.screens;

import logging.ThrowableLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

public final class CrashTestHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final ThrowableLogger logger;
    public final ThrowableLogger secondLogger;

    public CrashTestHandler(ThrowableLogger throwableLogger, ThrowableLogger throwableLogger2) {
        super(1);
        this.logger = throwableLogger;
        this.secondLogger = throwableLogger2;
    }

    @Override
    public final Unit invoke(View obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ThrowableLogger.Companion.log(this.logger, "debug", "Ну тестовый краш", null);
        ThrowableLogger.Companion.log(this.logger, "debug", "Или краш", null);
        ThrowableLogger.Companion.log(this.secondLogger, "debug", "Ну тестовый краш", null);
        ThrowableLogger.Companion.log(this.secondLogger, "debug", "Или краш", null);
        // Nothing here catches this exception, so it leaves the click callback. The log calls
        // above run first, so their messages go out before the crash.
        throw new RuntimeException("Test Crash !!!");
    }
}
