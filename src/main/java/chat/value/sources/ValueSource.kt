package chat.value.sources

import app.personalization2.ZentaTraViewModel
import ch.a_2

/**
 * Source whose flow() result is parameterised with ZentaTraViewModel.
 */
interface ValueSource {
    fun flow(): a_2<ZentaTraViewModel>
}
