/*
 * Collects the delegate's history-streams source with a HistoryViewsCollector bound to the same
 * store and delegate, so that collector turns each emission into store messages.
 */
package subscriptions.delegate

import live.sollevel.subscriptions.domain.store.SubscriptionsStore
import live.sollevel.subscriptions.domain.store.SubscriptionsStoreFactory
import kotlinx.coroutines.CoroutineScope
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class LoadStreamTypeTask(
    private val delegate: SubscriptionsLoadingDelegate,
    private val store: StoreContext<*, *, SubscriptionsStore.State,SubscriptionsStoreFactory.SubscriptionsMessage, SubscriptionsStore.Effect>,
) {

    /**
     * Suspends for as long as the source flow keeps emitting.
     */
    suspend fun CoroutineScope.invoke() {
        delegate.historyStreamsSource.flow().collect(HistoryViewsCollector(store, delegate))
    }
}
