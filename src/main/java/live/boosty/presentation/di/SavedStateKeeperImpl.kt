/*
 * Keeps Parcelable snapshots of registered MVI stores in an Android SavedStateRegistry under one
 * key, the owner's class name. attach records the owner and registers a provider that, at save
 * time, writes each store's snapshot into one Bundle under that store's own key. get reads from
 * the Bundle restored under the same key. attach with a non-null owner must come before get or a
 * save, since both dereference owner with !!.
 */
package live.boosty.presentation.di

import statekeeper.StateKeeper
import android.os.Bundle
import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Реализация SavedStateKeeper
 *
 * @property registryProvider provider экземпляра SavedStateRegistry
 * @property stateKeyProvider provider ключа для состояния стора
 */
class SavedStateKeeperImpl : StateKeeper {
    private var owner: SavedStateRegistryOwner? = null
    private val registryProvider: () -> SavedStateRegistry = {
        owner!!.savedStateRegistry
    }
    private val stateKeyProvider: () -> String = {
        owner!!.javaClass.name
    }
    private val stores = mutableMapOf<Store<*, *, *>, Pair<String, (Store<*, *, *>) -> Parcelable?>>()
    /**
     * consumeRestoredStateForKey runs only on first access; later get calls reuse the cached
     * Bundle, which stays null if nothing was restored.
     */
    private val savedState: Lazy<Bundle?> = lazy {
        registryProvider.invoke().consumeRestoredStateForKey(stateKeyProvider.invoke())
    }

    fun attach(owner: SavedStateRegistryOwner?) {
        this.owner = owner
        if (owner == null) return
        registryProvider.invoke().registerSavedStateProvider(stateKeyProvider.invoke()) {
            Bundle().apply {
                stores.forEach { entry ->
                    putParcelable(
                        entry.value.first,
                        entry.value.second.invoke(entry.key)
                    )
                }
            }
        }
    }

    override fun <P : Parcelable, S : Store<*, *, *>> register(
        store: S,
        key: String,
        stateProvider: S.() -> P?
    ) {
        // Keys must be unique because they become Bundle keys; a duplicate throws
        // IllegalStateException. The same store instance registered again under a new key replaces
        // its earlier entry.
        val storeKeyAlreadyRegistered = stores.values.any { it.first == key }
        if (storeKeyAlreadyRegistered) error("Store with this key already registered. Please check store key.")

        @Suppress("UNCHECKED_CAST")
        stores += store to (key to stateProvider as (Store<*, *, *>) -> Parcelable?)
    }

    override fun <P : Parcelable> get(key: String): P? {
        return savedState.value?.getParcelable(key)
    }

    override fun unregister() {
        // Only disposed stores are dropped; iterating the filtered copy avoids changing the map
        // while walking it.
        stores.filterKeys(Store<*, *, *>::isDisposed).forEach { stores.remove(it.key) }
    }
}
