/*
 * Keeps four fixed parent components plus a mutable source, and builds a new
 * SubscriptionListingComponent from all five on every create call. The two create methods do the
 * same thing, so either one gives a separate component over the same values.
 */
package app.di4;

import component.ComponentBuilder;
import live.boosty.domain.listing.subscriptions.SubscriptionListingSource;

/**
 * Holds the parent components the subscription listings build their SubscriptionListingComponent
 * over; the screen sets source before creating the component.
 */
public final class SubscriptionListingFactory implements ComponentBuilder {
    public final AppComponent appComponent;
    public final CoreComponent activityComponent;
    public final MainActivityComponent mainComponent;
    public final ScreenComponent screenComponent;
    /**
     * The constructor does not set this field, so it is null until assigned. A create call reads
     * whatever value it holds at that moment.
     */
    public SubscriptionListingSource source;

    public SubscriptionListingFactory(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent mainComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.mainComponent = mainComponent;
        this.screenComponent = screenComponent;
    }

    public final SubscriptionListingComponent createComponent() {
        return new SubscriptionListingComponent(appComponent, activityComponent, mainComponent, screenComponent, source);
    }

    /**
     * Same construction as createComponent: a new instance on each call.
     */
    public final SubscriptionListingComponent createListingComponent() {
        return new SubscriptionListingComponent(appComponent, activityComponent, mainComponent, screenComponent, source);
    }
}
