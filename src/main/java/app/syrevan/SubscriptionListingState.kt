package app.syrevan

import app.di4.ListingComponent
import app.listing.ui.ListingPresenter
import app.altavia.ListingActor
import ch.a_2

/**
 * Exposes listing state, effects and navigation provider as separate accessors.
 */
interface SubscriptionListingState {
    fun getState(): a_2<ListingPresenter>
    fun getEffects(): a_2<ListingActor>
    fun getNavigation(): ListingComponent.ComponentProvider
}
