package app.stream.delegate

import connectivity.ConnectionMonitor
import live.sollevel.stream.domain.stream.store.StreamReducerStore
import live.sollevel.stream.domain.stream.store.StreamStore
import live.sollevel.stream.domain.stream.store.StreamStoreFactory
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

/**
 * Action delegate of the stream store for InitialConnectionHandle: from then on, each return of the
 * connection retries a live stream's player (ConnectionHandleDelegateAction).
 */
class ConnectionHandleDelegate(
    val connectivityManager: ConnectionMonitor
) : StreamReducerStore {

    @Suppress("UNCHECKED_CAST")
    override suspend fun executeAction(
        context: StoreContext<*, in StreamStore.StoreAction, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>,
        action: StreamStore.StoreAction
    ) {
        if (action is StreamStore.StoreAction.InitialConnectionHandle) {
            ConnectionHandleDelegateAction(
                context as StoreContext<*, StreamStore.StoreAction, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>
            )
        }
    }
}
