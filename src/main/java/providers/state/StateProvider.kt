package providers.state

import ch.a_2
import chat.prediction.enterbet.EnterBetViewModel

/**
 * Exposes EnterBetViewModel values to observers through an a_2 stream.
 */
interface StateProvider {
    fun observeState(): a_2<EnterBetViewModel>
}
