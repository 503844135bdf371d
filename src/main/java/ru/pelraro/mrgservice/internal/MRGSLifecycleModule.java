/*
 * Abstract base implementing both subject and activity callbacks: start, stop and destroy are
 * fixed no-ops, while subclasses may override activity changes.
 */
package ru.pelraro.mrgservice.internal;

import android.app.Activity;

import core.ActivityCallback;
import core.SubjectCallback;

public abstract class MRGSLifecycleModule implements SubjectCallback, ActivityCallback {

    @Override
    public final void onStopped() {}

    @Override
    public void onActivityChanged(final Activity activity) {}

    @Override
    public final void onDestroyed() {}

    @Override
    public final void onStarted() {}
}
