/*
 * Feeds the delegate's subscriptions source into the store through a
 * SubscriptionsLoadingCollector, which splits each successful list into online and offline blogs.
 */
package subscriptions.delegate

import live.sollevel.subscriptions.domain.store.SubscriptionsStore
import live.sollevel.subscriptions.domain.store.SubscriptionsStoreFactory
import kotlinx.coroutines.CoroutineScope
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class LoadSubscriptionsTypeTask(
    private val delegate: SubscriptionsLoadingDelegate,
    private val store: StoreContext<*, *, SubscriptionsStore.State,SubscriptionsStoreFactory.SubscriptionsMessage, SubscriptionsStore.Effect>,
) {
    /**
     * Returns only after the flow completes or the calling coroutine is cancelled.
     */
    suspend fun CoroutineScope.invoke() {
        delegate.subscriptionsSource.flow().collect(SubscriptionsLoadingCollector(store, delegate))
    }
}
