/*
 * When run, moves the service into the foreground with the stored notification, using startId as
 * the notification id. The service type is passed only on devices that support it.
 */
package work.foreground;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class StartForegroundRunnable implements Runnable {
    public final SystemForegroundService repository;
    public final Notification notification;
    public final int foregroundServiceType;
    public final int startId;

    public StartForegroundRunnable(SystemForegroundService server, int startId, Notification notification, int foregroundServiceType) {
        this.repository = server;
        this.startId = startId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        int apiLevel = Build.VERSION.SDK_INT;
        // API 29 added the startForeground overload that takes a foreground service type. Older
        // devices use the two-argument form, and the stored type is ignored there.
        if (apiLevel >= 29) {
            this.repository.startForeground(this.startId, this.notification, this.foregroundServiceType);
        } else {
            this.repository.startForeground(this.startId, this.notification);
        }
    }
}
