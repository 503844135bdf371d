/*
 * Declares the injection entry point that fills a SubscriptionListingFragment's dependencies.
 */
package subscription.listing;

public interface ListingInjector {
    void inject(SubscriptionListingFragment subscriptionListingFragment);
}
