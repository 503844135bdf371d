/*
 * Turns each emitted history result into a store update: a successful record list is dispatched as
 * the new history views, and a failure goes to the loading delegate, which reports it against the
 * HISTORY block.
 */
package subscriptions.delegate

import kotlinx.coroutines.flow.FlowCollector
import result.Result
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.models.domain.record.Record
import live.sollevel.subscriptions.domain.store.SubscriptionsStore
import live.sollevel.subscriptions.domain.store.SubscriptionsStoreFactory
import blocks.BlockType
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class HistoryViewsCollector<T>(
    private val store: StoreContext<*, *, SubscriptionsStore.State, SubscriptionsStoreFactory.SubscriptionsMessage, SubscriptionsStore.Effect>,
    private val subscriptionsLoadingDelegate: SubscriptionsLoadingDelegate
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast here fixes the handled type, not T, so this collector only suits flows that
        // emit record results.
        val recordsResult = value as Result<List<Record>, FullScreenError>
        when (recordsResult) {
            is Result.Success -> {
                store.dispatch(SubscriptionsStoreFactory.SubscriptionsMessage.UpdateHistoryViewsMessage(recordsResult.value))
            }

            is Result.Failure -> subscriptionsLoadingDelegate.emitError(
                error = recordsResult.error,
                context = store,
                type = BlockType.HISTORY
            )

            else -> {}
        }
    }
}
