package providers.state

import javax.inject.Provider
import chat.prediction.enterbet.EnterBetViewModel

/**
 * Exposes EnterBetViewModel values to observers through a Provider stream.
 */
interface StateProvider {
    fun viewModelProvider(): Provider<EnterBetViewModel>
}
