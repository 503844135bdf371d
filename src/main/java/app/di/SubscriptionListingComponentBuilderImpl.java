/*
 * Keeps four parent components from the constructor plus a mutable source, and build makes a new
 * SubscriptionListingComponent from all five.
 */
package app.di;

import app.di4.AppComponent;
import app.di4.CoreComponent;
import app.di4.MainActivityComponent;
import app.di4.ScreenComponent;
import app.di4.SubscriptionListingComponent;
import app.subscriptions.SubscriptionListingComponentBuilder;
import live.boosty.domain.listing.subscriptions.SubscriptionListingSource;

/**
 * Holds the parent components the tablet subscription listing builds its SubscriptionListingComponent
 * over; the screen sets source before build().
 */
public final class SubscriptionListingComponentBuilderImpl implements SubscriptionListingComponentBuilder {
    public final AppComponent appComponent;
    /**
     * activityComponent holds the CoreComponent; the names do not match the types.
     */
    public final CoreComponent activityComponent;
    public final MainActivityComponent mainComponent;
    public final ScreenComponent screenComponent;
    /**
     * Not set by the constructor, so it stays null until assigned; build passes whatever it holds
     * at that call.
     */
    public SubscriptionListingSource source;

    public SubscriptionListingComponentBuilderImpl(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent mainComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.mainComponent = mainComponent;
        this.screenComponent = screenComponent;
    }

    public final SubscriptionListingComponent build() {
        // Each call returns a fresh component; setting source between calls changes only later
        // ones.
        return new SubscriptionListingComponent(appComponent, activityComponent, mainComponent, screenComponent, source);
    }
}
