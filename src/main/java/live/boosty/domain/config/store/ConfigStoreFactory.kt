/*
 * Builds the config store from saved state or a default, bootstraps it with an Init action and
 * reduces loading messages into state. The returned wrapper is registered with the state keeper
 * under one key, so the state keeper can save its state.
 */
package live.boosty.domain.config.store

import com.dravotra.commonui.error.FullScreenError
import dispatchers.DispatchersProvider
import handlers.ActionHandler
import handlers.IntentHandler
import live.boosty.domain.config.store.ConfigStore.Action
import live.boosty.domain.config.store.ConfigStore.State
import mvistore.ActionList
import mvistore.StoreFactory
import statekeeper.StateKeeper

class ConfigStoreFactory(
    private val storeFactory: StoreFactory,
    internal val stateKeeper: StateKeeper,
    dispatchersProvider: DispatchersProvider,
    intentHandlers: Set<IntentHandler>,
    actionHandlers: Set<ActionHandler>,
) {

    /**
     * One executor instance is built here and handed out through the property reference, so every
     * store this factory creates gets the same executor.
     */
    private val executorFactory = ConfigStoreExecutor(dispatchersProvider, intentHandlers, actionHandlers)

    fun create(): ConfigStore {
        // The same key reads saved state and registers for saving, so both uses must stay equal.
        val key = "config_store_state"
        return ConfigStoreWrapper(
                store =
                    storeFactory.create(
                        name = "ConfigStore",
                        initialState =
                            stateKeeper.get(key) ?: State(null, true, true),
                        bootstrapper = ActionList(Action.Init),
                        executorFactory = ::executorFactory,
                        reducer = { msg ->
                            when (msg) {
                                // StartLoading only sets the loading flag and keeps any earlier
                                // error, while EndLoading clears loading and replaces the error,
                                // where null clears it.
                                ConfigStoreAction.StartLoading -> copy(isLoading = true)
                                is ConfigStoreAction.EndLoading -> copy(error = msg.error, isLoading = false)
                            }
                        }),
                factory = this)
            .also { store -> stateKeeper.register(store, key) { state } }
    }

    sealed class ConfigStoreAction {
        object StartLoading : ConfigStoreAction()

        data class EndLoading(val error: FullScreenError? = null) : ConfigStoreAction()
    }
}
