/*
 * Builds the stream-personalization store, restoring saved state or falling back to State.initial,
 * and registers its wrapper with the state keeper. The executor turns each public intent into the
 * matching label. The reducer returns the state unchanged, so the state stays as created for the
 * store's lifetime.
 */
package live.boosty.domain.personalization.store

import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.dravotra.coroutines.DispatchersProvider
import javax.inject.Inject
import statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

internal class StreamPersonalizationStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val stateKeeper: StateKeeper,
    private val dispatchersProvider: DispatchersProvider
) {

    /**
     * This sealed message type is empty, and the reducer below ignores any message it receives.
     */
    sealed class Intent

    /**
     * Every store that create builds shares this one executor, through the ::executorFactory
     * property reference.
     */
    private val executorFactory = StreamPersonalizationExecutor(dispatchersProvider)

    fun create(): StreamPersonalizationStore {
        val state: StreamPersonalizationStore.State? = stateKeeper.get(KEY)
        // No bootstrapper is passed, so the store starts without dispatching any action.
        val store = storeFactory.create(
            name = StreamPersonalizationStore::class.java.simpleName,
            initialState = state ?: StreamPersonalizationStore.State.initial,
            executorFactory = ::executorFactory,
            reducer = { _: Intent -> this }
        )

        // While the wrapper is registered, the keeper saves StreamPersonalizationStore::state
        // under KEY.
        return StreamPersonalizationStoreWrapper(
            store = store,
            factory = this
        ).also { wrapper ->
            stateKeeper.register(
                store = wrapper,
                stateKey = KEY,
                stateToStore = StreamPersonalizationStore::state
            )
        }
    }

    private class StreamPersonalizationStoreWrapper(
        private val store: Store<StreamPersonalizationStore.Intent, StreamPersonalizationStore.State, StreamPersonalizationStore.Label>,
        private val factory: StreamPersonalizationStoreFactory
    ) : StreamPersonalizationStore,
        Store<StreamPersonalizationStore.Intent, StreamPersonalizationStore.State, StreamPersonalizationStore.Label> by store {
        // Disposes the store and drops its saved-state registration
        override fun dispose() {
            store.dispose()
            // Dropping the keeper registration after dispose stops this store's state from being
            // saved.
            factory.stateKeeper.unregister()
        }
    }

    private class StreamPersonalizationExecutor(
        dispatchersProvider: DispatchersProvider
    ) : SuspendDelegationExecutor<StreamPersonalizationStore.Intent, Unit, StreamPersonalizationStore.State, Intent, StreamPersonalizationStore.Label>(
        dispatchersProvider
    ) {
        override suspend fun executeIntent(
            intent: StreamPersonalizationStore.Intent,
            getState: () -> StreamPersonalizationStore.State
        ) {
            // The mapping is one to one: Primary publishes Label.Primary and Secondary publishes
            // Label.Secondary. getState is unused, and nothing is sent to the reducer.
            when (intent) {
                is StreamPersonalizationStore.Intent.Primary -> publish(StreamPersonalizationStore.Label.Primary)
                is StreamPersonalizationStore.Intent.Secondary -> publish(StreamPersonalizationStore.Label.Secondary)
            }
        }
    }

    private companion object {
        const val KEY = "stream_personalization_store_state"
    }
}
