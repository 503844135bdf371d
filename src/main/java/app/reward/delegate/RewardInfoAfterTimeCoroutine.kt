/*
 * Waits one second after being invoked, then asks the delegate to load reward info through the
 * stored store context.
 */
package app.reward.delegate

import kotlinx.coroutines.delay
import live.vkplay.reward.domain.reward.RewardStore
import live.vkplay.reward.domain.reward.RewardStoreProvider
import mvi.store.StoreContext

class RewardInfoAfterTimeCoroutine(
    private val delegate: RewardDelegate,
    private val store: StoreContext<*, *, RewardStore.State, RewardStoreProvider.Action, RewardStore.Effect>,
) {

    suspend operator fun invoke() {
        // Cancellable suspension, so cancelling the calling coroutine during the wait skips the
        // load.
        delay(1000)
        delegate.loadRewardInfo(store)
    }
}
