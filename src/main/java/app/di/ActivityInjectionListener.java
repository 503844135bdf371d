/*
 * Runs member injection once for an activity when its context becomes available, handing it to the
 * MainActivityConsumer taken from its generated component.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import live.boosty.presentation.main.MainActivity;

public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final InjectedActivity activity;

    public ActivityInjectionListener(InjectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectedActivity activity = this.activity;
        // The injected flag makes a repeated callback a no-op, so injection happens at most once
        // per activity.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityConsumer) activity.generatedComponent()).onActivityAvailable((MainActivity) activity);
        }
    }
}
