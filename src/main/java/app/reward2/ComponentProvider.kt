package app.reward2

import javax.inject.Provider
import reward.RewardViewModel

/**
 * Implementers expose the view model provider typed by RewardViewModel.
 */
interface ComponentProvider {
    fun viewModelProvider(): Provider<RewardViewModel>
}
