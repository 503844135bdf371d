package app.ui.screens;

import app.logging.ThrowableLogger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.commonui.app.views.ProfileButton;

/**
 * Debug button action that logs two messages to each logger and then crashes on purpose by
 * throwing.
 */
public final class CrashTestHandler extends Lambda implements Function1 {
    public final ThrowableLogger logger;
    public final ThrowableLogger secondLogger;

    public CrashTestHandler(ThrowableLogger throwableLogger, ThrowableLogger throwableLogger2) {
        super(1);
        this.logger = throwableLogger;
        this.secondLogger = throwableLogger2;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ProfileButton) obj, "it");
        ThrowableLogger.Companion.log$default(this.logger, "debug", "Ну тестовый краш", null, 60);
        ThrowableLogger.Companion.log$default(this.logger, "debug", "Или краш", null, 60);
        ThrowableLogger.Companion.log$default(this.secondLogger, "debug", "Ну тестовый краш", null, 60);
        ThrowableLogger.Companion.log$default(this.secondLogger, "debug", "Или краш", null, 60);
        // The throw comes after all four log calls, so every message is logged before the crash.
        throw new RuntimeException("Test Crash !!!");
    }
}
