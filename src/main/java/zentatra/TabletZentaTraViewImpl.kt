package zentatra

import app.personalization2.ZentaTraViewModel
import app.viewbinding.CategoriesBinding
import chat.value.sources.ValueSource
import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore

/** Model and events of the tablet hidden-categories view: the store's state and intents. */
typealias ProfileZentaTraState = ZentaTraStore.State
typealias ProfileZentaTraEvent = ZentaTraStore.ZentaTraIntent

/**
 * The tablet hidden-categories view (grid of 5 or 7 columns), built on the fragment's binding.
 */
fun TabletZentaTraViewImpl(view: () -> CategoriesBinding?): ZentaTraPresenter = ZentaTraPresenter(view)

/**
 * Hands out the screen's view models, from the component's viewModelProvider.
 */
fun ValueSource.valueSource(): () -> ZentaTraViewModel = viewModelProvider()::get
