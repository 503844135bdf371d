/*
 * Streams the delegate's recommended-blogs source into the store by collecting it with a
 * RecommendedLoadingCollector, so each emitted result becomes store messages.
 */
package subscriptions.delegate

import live.sollevel.subscriptions.domain.store.SubscriptionsStore
import live.sollevel.subscriptions.domain.store.SubscriptionsStoreFactory
import kotlinx.coroutines.CoroutineScope
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class LoadRecommendedTypeTask(
    private val delegate: SubscriptionsLoadingDelegate,
    private val store: StoreContext<*, *, SubscriptionsStore.State,SubscriptionsStoreFactory.SubscriptionsMessage, SubscriptionsStore.Effect>,
) {
    /**
     * A member extension on CoroutineScope that suspends until the source flow completes.
     */
    suspend fun CoroutineScope.invoke() {
        delegate.recommendSubscribingStreamSource.flow().collect(RecommendedLoadingCollector(store, delegate))
    }
}
