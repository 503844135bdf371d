package app.startup;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineHandlers {
    public static final LoggingExceptionHandler exceptionHandler;

    static {
        // Built once in the static block with key CoroutineExceptionHandler.Key.
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        exceptionHandler = new LoggingExceptionHandler(key);
    }

    /** Coroutine exception handler that hands uncaught exceptions to the logger. */
    public static final class LoggingExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        public LoggingExceptionHandler(kotlin.coroutines.CoroutineContext.Key key) {
            super(key);
        }

        @Override
        public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable th) {
            // Every exception is only logged. The context argument is never used.
            timber.log.Timber.e(th);
        }
    }
}
