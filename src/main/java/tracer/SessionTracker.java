/*
 * Keeps a session id for the app's activities and writes a hashed form of it as the session_id
 * custom key. It also schedules the stat job on each activity creation and destruction. The id
 * made in the constructor serves the first created activity, and each later creation replaces it
 * with a new random UUID. getServerUrl returns the current raw id and isDebug returns the active
 * flag, so both depend on which lifecycle callback ran last.
 */
package tracer;

import android.app.Activity;
import android.os.Bundle;

import lifecycle.LifecycleCallbacks;
import app.logging2.CustomKeySetter;
import app.startup.AppConfig;
import util.HashUtils;
import java.util.UUID;
import live.boosty.logger.SendStatService;

public final class SessionTracker implements LifecycleCallbacks, AppConfig {

    /**
     * True after a create and false after a destroy; with several activities it reflects only the
     * latest of these events, not a count.
     */
    public boolean active;

    public final CustomKeySetter settings;

    public boolean firstLaunch;

    public String sessionId;

    public SessionTracker(CustomKeySetter firebaseSettings) {
        this.settings = firebaseSettings;
        // Lets the first onActivityCreated keep the id made here instead of replacing it.
        firstLaunch = true;
        this.sessionId = UUID.randomUUID().toString();
    }

    @Override
    public String getServerUrl() {
        return sessionId;
    }

    @Override
    public boolean isDebug() {
        return active;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        active = true;

        if (firstLaunch) {
            firstLaunch = false;
        } else {
            this.sessionId = UUID.randomUUID().toString();
        }

        // Creation and destruction write the same key, hashing the id with "f" here and with "b"
        // on destroy.
        String sessionId = HashUtils.hash(this.sessionId, "f");
        settings.setCustomKey("session_id", sessionId);
        SendStatService.Scheduler.scheduleJob(activity, true);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // do nothing
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // do nothing
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // do nothing
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // do nothing
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        active = false;

        // Destroy does not renew the id, so the UUID made by the next creation starts a new
        // session.
        String sessionId = HashUtils.hash(this.sessionId, "b");
        settings.setCustomKey("session_id", sessionId);
        SendStatService.Scheduler.scheduleJob(activity, false);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // do nothing
    }
}
