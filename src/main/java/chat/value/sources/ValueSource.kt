package chat.value.sources

import app.personalization2.ZentaTraViewModel
import javax.inject.Provider

/**
 * Source whose flow() result is parameterised with ZentaTraViewModel.
 */
interface ValueSource {
    fun flow(): Provider<ZentaTraViewModel>
}
