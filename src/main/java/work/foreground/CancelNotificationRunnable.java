/*
 * Captures the service and an id so that cancel(startId) on the service's x field can run later as
 * a Runnable.
 */
package work.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

public final class CancelNotificationRunnable implements Runnable {
    public final SystemForegroundService server;
    public final int startId;

    public CancelNotificationRunnable(SystemForegroundService server, int startId) {
        this.server = server;
        this.startId = startId;
    }

    @Override
    public final void run() {
        this.server.x.cancel(this.startId);
    }
}
