package app.di4;

import app.syrevan.SubscriptionListingState;

/**
 * Abstract marker combining jg.a_2 with SubscriptionListingState. It adds no members.
 */
public abstract class ListingComponentBase implements jg.a_2, SubscriptionListingState {
}
