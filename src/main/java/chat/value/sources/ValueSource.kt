package chat.value.sources

import app.personalization2.ZentaTraViewModel
import javax.inject.Provider

/**
 * Source whose viewModelProvider() result is parameterised with ZentaTraViewModel.
 */
interface ValueSource {
    fun viewModelProvider(): Provider<ZentaTraViewModel>
}
