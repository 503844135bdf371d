package app.reward2

import app.inject.Flow
import reward.RewardViewModel

/**
 * Implementers expose the builder typed by RewardViewModel.
 */
interface ComponentProvider {
    val builder: Flow<RewardViewModel>
}
