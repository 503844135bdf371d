/*
 * Builds a TabStore whose state is kept through stateKeeper. create restores any state saved under
 * TAB_STATE_KEY, starting from State(null) when none is found. The store is bootstrapped with
 * Action.Init. The store is wrapped in TabStoreWrapper, and the wrapper is registered so its live
 * state is saved under the same key.
 */
package live.boosty.domain.tab.store

import com.dravotra.coroutines.DispatchersProvider
import dl.Middleware
import g3.StateKeeper
import mj.ExecutorConfig
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.StoreFactory

class TabStoreFactory(
    private val storeFactory: StoreFactory,
    val stateKeeper: StateKeeper,
    private val dispatchersProvider: DispatchersProvider,
    private val middlewares: Set<Middleware>
) {

    /**
     * Each call builds a new TabExecutor, and every executor gets the same middlewares set.
     */
    private val executorFactory: () -> TabExecutor = {
        TabExecutor(
            dispatchersProvider,
            middlewares = middlewares
        )
    }

    fun create(): TabStore {
        // A missing or null saved value falls back to State(null). A saved value of another type
        // makes the cast throw.
        val state = stateKeeper.get(key = TAB_STATE_KEY) as TabStore.State? ?: TabStore.State(null)
        val store = storeFactory.create(
            name = STORE_NAME,
            initialState = state,
            bootstrapper = SimpleBootstrapper(TabStore.Action.Init),
            executorFactory = executorFactory,
            config = ExecutorConfig(7)
        )
        val storeWrapper = TabStoreWrapper(store, this)
        // The supplier lambda reads the wrapper's state each time the keeper asks for it, not once
        // at registration.
        stateKeeper.register(storeWrapper, key = TAB_STATE_KEY) { this.state }
        return storeWrapper
    }

    companion object {
        private const val STORE_NAME = "TabStore"
        private const val TAB_STATE_KEY = "tab_store_state"
    }
}
