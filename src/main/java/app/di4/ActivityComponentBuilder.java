package app.di4;

import android.content.Intent;
import android.net.Uri;

import java.util.Optional;

import listing.state.ActivityBuilder;

/**
 * Collects deepLink, screenKey and resultLauncher from the caller, then builds MainComponent.
 */
public final class ActivityComponentBuilder implements ActivityBuilder {

    public final AppComponent appComponent;

    public Optional<Uri> deepLink;

    public final CoreComponent activityComponent;

    public String screenKey;

    public d.b_2<Intent> resultLauncher;

    public ActivityComponentBuilder(AppComponent appComponent, CoreComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    public final MainComponent build() {
        fb.n0_2.b(Optional.class, this.deepLink);
        fb.n0_2.b(d.b_2.class, this.resultLauncher);
        // screenKey skips the fb.n0_2.b check, so a null value reaches MainComponent unchanged.
        return new MainComponent(this.appComponent, this.activityComponent, this.screenKey, this.resultLauncher);
    }
}
