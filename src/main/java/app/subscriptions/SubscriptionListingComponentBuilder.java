package app.subscriptions;

/**
 * The tablet subscription listing's injected builder; the fragment casts it to
 * app.di.SubscriptionListingComponentBuilderImpl.
 */
public interface SubscriptionListingComponentBuilder {
}
