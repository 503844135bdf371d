package app.startup;

import ok.d0_2;

public final class CoroutineHandlers {
    public static final LoggingExceptionHandler exceptionHandler;

    static {
        // Built once in the static block with key d0_2.a_2.a.
        d0_2.a_2 key = d0_2.a_2.a;
        exceptionHandler = new LoggingExceptionHandler(key);
    }

    /** Coroutine exception handler that hands uncaught exceptions to the logger. */
    public static final class LoggingExceptionHandler extends hh.a_2 implements d0_2 {
        public LoggingExceptionHandler(hh.f_2.c_2 key) {
            super(key);
        }

        @Override
        public final void T(hh.f_2 context, Throwable th) {
            // Every exception is only logged. The context argument is never used.
            m80.a_2.a.c(th);
        }
    }
}
