/*
 * Exposes a built store as a ConfigStore by delegation. Disposing it also unregisters from the
 * factory's state keeper after the store is disposed.
 */
package live.boosty.domain.config.store

import live.boosty.domain.config.store.ConfigStore.Intent
import live.boosty.domain.config.store.ConfigStore.Label
import live.boosty.domain.config.store.ConfigStore.State
import mvistore.Store

internal class ConfigStoreWrapper(
    private val store: Store<Intent, State, Label>,
    private val factory: ConfigStoreFactory
) : Store<Intent, State, Label> by store, ConfigStore {
    override fun dispose() {
        store.dispose()
        factory.stateKeeper.unregister()
    }
}
