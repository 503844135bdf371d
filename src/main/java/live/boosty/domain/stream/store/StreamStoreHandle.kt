/*
 * Forwards every Store call to the wrapped store, and on dispose also unregisters from the state
 * keeper.
 */
package live.boosty.domain.stream.store

import com.arkivanov.mvikotlin.core.store.Store

/**
 * MVI store proxy
 */
internal class StreamStoreHandle(
    private val store: Store<StreamStore.Intent, StreamStore.State, StreamStore.Label>,
    private val factory: StreamStoreFactory
) : StreamStore,
    Store<StreamStore.Intent, StreamStore.State, StreamStore.Label> by store {

    override fun dispose() {
        store.dispose()
        // Stops saving this store's state.
        factory.stateKeeper.unregister()
    }
}
