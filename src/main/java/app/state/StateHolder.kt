package app.state

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/**
 * A screen's scope as its fragment sees it: the provider of the screen's view model.
 */
interface StateHolder<VM : ViewModel> {
    val state: Provider<VM>
}
