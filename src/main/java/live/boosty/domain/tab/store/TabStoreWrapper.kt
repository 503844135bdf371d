/*
 * Acts as a TabStore by forwarding every Store member to the wrapped store. dispose also calls
 * unregister on the factory's stateKeeper after disposing the store.
 */
package live.boosty.domain.tab.store

import com.arkivanov.mvikotlin.core.store.Store

class TabStoreWrapper(
    private val store: Store<TabStore.Intent, TabStore.State, TabStore.Label>,
    private val factory: TabStoreFactory
) : TabStore, Store<TabStore.Intent, TabStore.State, TabStore.Label> by store {

    override fun dispose() {
        store.dispose()
        factory.stateKeeper.unregister()
    }
}
