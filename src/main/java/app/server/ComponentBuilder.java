/*
 * Builds a ConfigStoreComponent from the app and activity components plus a launch link. deepLink
 * must be called before build, because build rejects a link that was never set.
 */
package app.server;

import android.net.Uri;

import java.util.Optional;

import app.di4.AppComponent;
import app.di4.ConfigStoreComponent;
import app.di4.CoreComponent;
import dagger.internal.Preconditions;

/**
 * Collects the launch link from the config screen, then builds ConfigStoreComponent.
 */
public final class ComponentBuilder {

    /**
     * Passed to ConfigStoreComponent as is.
     */
    public final AppComponent appComponent;

    public final CoreComponent activityComponent;

    /**
     * Null until deepLink is called. An empty Optional counts as set, and only null fails build.
     */
    public Optional<Uri> deepLink;

    public ComponentBuilder(AppComponent appComponent, CoreComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    public final ComponentBuilder deepLink(Optional<Uri> deepLink) {
        // Calling getClass on the argument is a null check: a null Optional throws
        // NullPointerException here.
        deepLink.getClass();
        this.deepLink = deepLink;
        return this;
    }

    public final ConfigStoreComponent build() {
        // Throws IllegalStateException naming Optional if deepLink was never called.
        Preconditions.checkBuilderRequirement(this.deepLink, Optional.class);
        return new ConfigStoreComponent(this.appComponent, this.activityComponent, this.deepLink);
    }
}
