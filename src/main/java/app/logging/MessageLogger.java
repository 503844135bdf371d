/*
 * Passes each message, after a not-null parameter check, to PlatformLog's default logging call
 * using its current instance.
 */
package app.logging;

import platform.PlatformLog;

import rh.Intrinsics;

/**
 * A logger implementation that logs messages.
 */
public final class MessageLogger implements MessageLogging.Logger {
    @Override
    public final void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        PlatformLog.Companion.getClass();
        PlatformLog.logDefault(PlatformLog.current, message, 0, 6);
    }
}
