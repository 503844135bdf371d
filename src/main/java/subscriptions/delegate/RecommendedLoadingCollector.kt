/*
 * Turns each recommended-blogs result into store updates. A success replaces the recommended list.
 * A failure clears that list on the TV build, and on other builds it goes to the delegate's shared
 * error handling, tagged as the recommended block.
 */
package subscriptions.delegate

import app.config.AppConfig
import result.Result
import kotlinx.coroutines.flow.FlowCollector
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.subscriptions.domain.store.SubscriptionsStore
import live.sollevel.subscriptions.domain.store.SubscriptionsStoreFactory
import blocks.BlockType
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class RecommendedLoadingCollector(
    private val store: StoreContext<*, *, SubscriptionsStore.State,SubscriptionsStoreFactory.SubscriptionsMessage, SubscriptionsStore.Effect>,
    private val delegate: SubscriptionsLoadingDelegate
) : FlowCollector<Result<List<Blog>, FullScreenError>> {

    override suspend fun emit(value: Result<List<Blog>, FullScreenError>) {
        emitRecommended(value)
    }

    /**
     * The two checks are independent rather than a when/else, so a result that is neither Success
     * nor Failure emits nothing.
     */
    private suspend fun emitRecommended(result: Result<List<Blog>, FullScreenError>) {
        if (result is Result.Success) {
            store.emit(SubscriptionsStoreFactory.SubscriptionsMessage.UpdateRecommendedMessage(result.value))
        }
        if (result is Result.Failure) {
            // On TV the failure is shown as an empty recommended list instead of being routed as
            // an error.
            if (AppConfig.INSTANCE.isTvVersion()) {
                store.emit(SubscriptionsStoreFactory.SubscriptionsMessage.UpdateRecommendedMessage(emptyList()))
            } else {
                delegate.emitError(result.error, store, BlockType.RECOMMENDED)
            }
        }
    }
}
