/*
 * Collects per-activity inputs and builds a MainComponent from them. Callers set deepLink and
 * resultLauncher through the fluent setters, and may also set screenKey; each setter returns this
 * same builder for chaining. build then checks the two required fields and passes the app and core
 * components, screenKey and resultLauncher on to MainComponent.
 */
package app.di4;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import java.util.Optional;

import dagger.internal.Preconditions;
import listing.state.ActivityBuilder;

public final class ActivityComponentBuilder implements ActivityBuilder {

    public final AppComponent appComponent;

    public Optional<Uri> deepLink;

    public final CoreComponent activityComponent;

    public String screenKey;

    public ActivityResultLauncher<Intent> resultLauncher;

    public ActivityComponentBuilder(AppComponent appComponent, CoreComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final ActivityComponentBuilder deepLink(Optional<Uri> deepLink) {
        // getClass() dereferences the argument, so a null Optional throws NullPointerException
        // here and is never stored.
        deepLink.getClass();
        this.deepLink = deepLink;
        return this;
    }

    @Override
    public final ActivityComponentBuilder screenKey(String screenKey) {
        this.screenKey = screenKey;
        return this;
    }

    @Override
    public final ActivityComponentBuilder resultLauncher(ActivityResultLauncher<Intent> resultLauncher) {
        // Same null rejection as in deepLink: a null launcher throws before the field is set.
        resultLauncher.getClass();
        this.resultLauncher = resultLauncher;
        return this;
    }

    @Override
    public final MainComponent build() {
        // Each check throws if the matching setter was never called, so build cannot run before
        // both setters.
        Preconditions.checkBuilderRequirement(this.deepLink, Optional.class);
        Preconditions.checkBuilderRequirement(this.resultLauncher, ActivityResultLauncher.class);
        // screenKey skips the requirement check, so a null value reaches MainComponent unchanged.
        return new MainComponent(this.appComponent, this.activityComponent, this.screenKey, this.resultLauncher);
    }
}
