package listing.state

import app.di.MainViewModel
import app.main.MainActor
import ch.a_2

/**
 * Listing code reads MainViewModel state and MainActor events through one provider.
 */
interface ListingStoreProvider {
    val state: a_2<MainViewModel>
    val events: a_2<MainActor>
}
