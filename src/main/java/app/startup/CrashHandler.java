/*
 * Crash handler for uncaught exceptions. It passes the thread and throwable to the owner's logger
 * object, calls a helper with that logger and the string "Crash", and forwards the exception to
 * the earlier default handler. Finally it posts a task to the main-thread handler.
 */
package app.startup;

import threading.MainThread;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final LoggerAppDelegate owner;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(
            LoggerAppDelegate owner,
            Thread.UncaughtExceptionHandler defaultHandler
    ) {
        this.owner = owner;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        LoggerAppDelegate owner = this.owner;
        h6.a_2 logger = owner.logger;
        logger.c(thread, th, false, "");
        h6.b_2.a(logger, "Crash", "");
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        // A null earlier handler is just skipped; the logging calls and the posted task still run.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
        MainThread.handler.post(
                new ExitProcessTask()
        );
    }
}
