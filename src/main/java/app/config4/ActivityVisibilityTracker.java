/*
 * Tells the tracker when the app moves between foreground and background by counting activities
 * that are resumed but not yet paused. Despite the field name, the count changes on resume and
 * pause, not on start and stop. The other lifecycle callbacks do nothing.
 */
package app.config4;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import lifecycle.ActivityTracker;

public final class ActivityVisibilityTracker implements Application.ActivityLifecycleCallbacks {

    public int startedActivityCount;
    public final ActivityTracker tracker;

    public ActivityVisibilityTracker(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Switching from activity A to B pauses A first, so the count drops 1 to 0 and background
        // is set to true. B's resume then sets it back to false.
        if (--this.startedActivityCount == 0) {
            this.tracker.setInBackground(true);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // The check comes before the increment, so only the 0 to 1 step reports foreground.
        if (this.startedActivityCount == 0) {
            this.tracker.setInBackground(false);
        }
        this.startedActivityCount++;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }
}
