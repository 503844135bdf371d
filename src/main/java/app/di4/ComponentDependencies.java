/*
 * Activity component builder that expects activity(...) before build(), which makes a
 * MainActivityComponent over the two parent components.
 */
package app.di4;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

// Builds the activity component over the app and activity-retained components
public final class ComponentDependencies implements ActivityComponentBuilder {

    public final AppComponent appComponent;

    public final CoreComponent activityComponent;

    public Activity activity;

    public ComponentDependencies(AppComponent appComponent, CoreComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final ComponentDependencies activity(Activity activity) {
        // getClass() on a null activity throws NullPointerException, so this call serves as a null
        // check.
        activity.getClass();
        this.activity = activity;
        return this;
    }

    @Override
    public final MainActivityComponent build() {
        Activity activity = this.activity;
        // The same check runs at build, which fails if activity was never set; the activity itself
        // is not passed on.
        activity.getClass();
        return new MainActivityComponent(appComponent, activityComponent);
    }
}
