package app.subscriptions

import ch.a_2
import secondary.SecondaryViewModel
import subscription.listing.SubscriptionListingViewModel

/**
 * Supplies the stores for the primary and secondary view models.
 */
interface StoreProvider {
    fun getPrimaryStore(): a_2<SubscriptionListingViewModel>
    fun getSecondaryStore(): a_2<SecondaryViewModel>
}
