/*
 * Exposes Provider handles for MainViewModel and MainActor, resolved only when get() is called.
 */
package listing.state

import app.di.MainViewModel
import app.main.MainActor
import javax.inject.Provider

interface ListingStoreProvider {
    val state: Provider<MainViewModel>
    val events: Provider<MainActor>
}
