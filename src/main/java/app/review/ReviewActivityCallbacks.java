/*
 * Activity lifecycle callbacks whose only effect is in onActivityStarted, which increments the
 * open count in the review store; every other callback just checks its arguments for null. The
 * count therefore rises on every start of any activity, including a restart after the activity was
 * stopped, and not once per app launch.
 */
package app.review;

import android.app.Activity;
import android.os.Bundle;

import android.app.Application;

import review2.ReviewStateStore;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    public final ReviewStateStore reviewConfigStorage;

    public ReviewActivityCallbacks(ReviewStateStore reviewStateStore) {
        // The store is required: a null argument fails here at construction rather than at the
        // first activity start.
        Intrinsics.checkNotNullParameter(reviewStateStore, "reviewConfigStorage");
        this.reviewConfigStorage = reviewStateStore;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Runs after the null check, so a null activity never reaches the store.
        this.reviewConfigStorage.incrementOpenCount();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
