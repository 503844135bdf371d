/*
 * Gives access to providers of the listing presenter and actor, and to a listing component
 * provider.
 */
package app.syrevan

import app.di4.ListingComponent
import app.listing.ui.ListingPresenter
import app.altavia.ListingActor
import javax.inject.Provider

interface SubscriptionListingState {
    fun getState(): Provider<ListingPresenter>
    fun getEffects(): Provider<ListingActor>
    fun getNavigation(): ListingComponent.ComponentProvider<*>
}
