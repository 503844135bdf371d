package app.subscriptions;

/**
 * The subscription listings' injected builder; the fragments cast it to app.di4.SubscriptionListingFactory.
 */
public interface ComponentBuilder {
}
