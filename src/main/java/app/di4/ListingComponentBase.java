package app.di4;

import app.syrevan.SubscriptionListingState;

/**
 * Abstract marker combining dagger.hilt.internal.GeneratedComponent with SubscriptionListingState. It adds no members.
 */
public abstract class ListingComponentBase implements dagger.hilt.internal.GeneratedComponent, SubscriptionListingState, ListingEntryPoint, listingdi.ListingEntryPoint {
}
