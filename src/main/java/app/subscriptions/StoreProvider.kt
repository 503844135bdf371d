/*
 * Declares access to two subscription listing view models, each handed out through an injection
 * provider.
 */
package app.subscriptions

import javax.inject.Provider
import app.listing.tv.SubscriptionListingViewModel as SecondaryViewModel
import subscription.listing.SubscriptionListingViewModel

interface StoreProvider {
    fun getPrimaryStore(): Provider<SubscriptionListingViewModel>
    fun getSecondaryStore(): Provider<SecondaryViewModel>
}
