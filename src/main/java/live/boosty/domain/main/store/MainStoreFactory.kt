/*
 * Builds the main MVI store and ties it to the state keeper. It restores a saved State under a
 * fixed key, or uses a default State when none is saved. It then creates the store with a
 * bootstrapper that sends Primary and then Secondary, plus a factory that builds MainExecutor from
 * the injected delegate sets. The store is wrapped in a handle, which is registered with the
 * keeper and unregisters itself on dispose.
 */
package live.boosty.domain.main.store

import f3.ActionDelegate
import f3.IntentDelegate
import o6.StoreOptions
import z3.ActionList
import z3.Store
import z3.StoreFactory

internal class MainStoreFactory(
    private val storeFactory: StoreFactory,
    private val stateKeeper: g3.StateKeeper,
    private val dispatchersProvider: c3.DispatchersProvider,
    private val actionDelegates: Set<
        ActionDelegate<
            MainStore.MainAction,
            MainStore.State,
            MainStore.State,
            MainStore.MainLabel
        >>,
    private val intentDelegates: Set<
        IntentDelegate<
            MainStore.MainIntent,
            MainStore.State,
            MainStore.State,
            MainStore.MainLabel
        >>
) {

    fun createStore(): MainStore {
        // retrieve state
        val stateKey = "main_store_state"
        // The same key is passed to register below, so whatever this store hands to the keeper is
        // what a later createStore reads back here.
        val persistedState = stateKeeper.get<MainStore.State>(stateKey)
        val finalState = persistedState ?: MainStore.State()

        // create store
        val store = storeFactory.create(
            name = "MainStore",
            initialState = finalState,
            bootstrapper = ActionList(
                MainStore.MainAction.Primary,
                MainStore.MainAction.Secondary
            ),
            executorFactory = executorFactory,
            autoInit = StoreOptions.Default
        )

        // wrap the store so that disposing it also unregisters it from the state keeper
        val handle: MainStore = MainStoreHandle(store, this)
        stateKeeper.register(handle, stateKey) { state }
        return handle
    }

    /**
     * Each call builds a new MainExecutor, and every such executor shares the same injected
     * delegate sets.
     */
    private val executorFactory: () -> MainExecutor = {
        MainExecutor(
            dispatchersProvider = dispatchersProvider,
            actionDelegates = actionDelegates,
            intentDelegates = intentDelegates
        )
    }

    /**
     * Forwards every Store member to the wrapped store and overrides only dispose.
     */
    private class MainStoreHandle(
        private val store: Store<MainStore.MainIntent, MainStore.State, MainStore.MainLabel>,
        private val factory: MainStoreFactory
    ) : MainStore, Store<MainStore.MainIntent, MainStore.State, MainStore.MainLabel> by store {
        /**
         * The wrapped store is disposed first, and the keeper registration is dropped afterwards.
         */
        override fun dispose() {
            store.dispose()
            factory.stateKeeper.unregister()
        }
    }
}
