/*
 * Injects dependencies into the activity once its context becomes available. The injected flag is
 * checked and set before the generated component is cast to ActivityInjector and attach is called,
 * so a repeated callback does nothing.
 */
package app.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import live.boosty.tv.main.MainTvActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final BaseInjectActivity activity;

    public ActivityContextListener(BaseInjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseInjectActivity activity = this.activity;
        // Precondition: the activity must be a MainTvActivity, or the cast in the attach call
        // throws ClassCastException.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent()).attach((MainTvActivity) activity);
        }
    }
}
