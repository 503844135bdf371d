/*
 * Builds the hidden-channels MVI store, which restores its state from the state keeper or starts
 * from shimmer placeholders. The store bootstraps with Action.Init. Its executor receives the
 * injected action and intent delegate sets, and its reducer messages only change isDeleting. The
 * returned wrapper is registered with the state keeper when created and unregistered when
 * disposed, so each create pairs with one dispose.
 */
package live.boosty.domain.personalization.fenvolix.store

import com.dravotra.mvi.common.SuspendDelegationExecutor
import delegation.ActionDelegate
import delegation.IntentDelegate
import com.dravotra.coroutines.DispatchersProvider
import javax.inject.Inject
import statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

internal class FenvoLixStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val stateKeeper: StateKeeper,
    private val dispatchersProvider: DispatchersProvider,
    intentsElementsSet: Set<@JvmSuppressWildcards ActionDelegate>,
    intentDelegates: Set<@JvmSuppressWildcards IntentDelegate>
) {

    /**
     * Internal reducer messages, separate from FenvoLixStore.Intent; the only one sets
     * isDeleting.
     */
    sealed class Intent {
        data class DeletingStatusChanged(val status: Boolean) : Intent()
    }

    /**
     * Each factory has one executor, and the property reference ::executorFactory below hands this
     * same instance to every store that create builds.
     */
    private val executorFactory = FenvoLixExecutor(
        dispatchersProvider = dispatchersProvider,
        intentsElementsSet = intentsElementsSet,
        intentDelegates = intentDelegates
    )

    fun create(): FenvoLixStore {
        // With no saved state, the store starts from shimmer placeholder items with the two flags
        // set to true and false.
        val state: FenvoLixStore.State = stateKeeper.get(KEY)
            ?: FenvoLixStore.State(FenvoLixStore.State.shimmerItems, true, false)
        val store = storeFactory.create(
            name = FenvoLixStore::class.java.simpleName,
            initialState = state,
            bootstrapper = SimpleBootstrapper(FenvoLixStore.Action.Init),
            executorFactory = ::executorFactory,
            reducer = { message: Intent ->
                when (message) {
                    is Intent.DeletingStatusChanged -> copy(isDeleting = message.status)
                }
            }
        )

        // Registering the wrapper rather than the raw store ties saving under KEY to
        // FenvoLixStore::state and lets the wrapper's dispose undo the registration.
        return FenvoLixStoreWrapper(store, this).also { wrapper ->
            stateKeeper.register(
                store = wrapper,
                stateKey = KEY,
                stateToStore = FenvoLixStore::state
            )
        }
    }

    private class FenvoLixStoreWrapper(
        private val store: Store<FenvoLixStore.Intent, FenvoLixStore.State, FenvoLixStore.Label>,
        private val factory: FenvoLixStoreFactory
    ) : FenvoLixStore,
        Store<FenvoLixStore.Intent, FenvoLixStore.State, FenvoLixStore.Label> by store {
        // Disposes the store and drops its saved-state registration
        override fun dispose() {
            store.dispose()
            // Unregisters after disposing, so the keeper stops saving state for this store.
            factory.stateKeeper.unregister()
        }
    }

    private class FenvoLixExecutor(
        dispatchersProvider: DispatchersProvider,
        intentsElementsSet: Set<@JvmSuppressWildcards ActionDelegate>,
        intentDelegates: Set<@JvmSuppressWildcards IntentDelegate>
    ) : SuspendDelegationExecutor<FenvoLixStore.Intent, FenvoLixStore.Action, FenvoLixStore.State, Intent, FenvoLixStore.Label>(
        dispatchersProvider,
        intentDelegates,
        intentsElementsSet
    ) {
        /**
         * The body is empty, so any intent that reaches this override produces no message or
         * label.
         */
        override suspend fun executeIntent(intent: FenvoLixStore.Intent, getState: () -> FenvoLixStore.State) {}
    }

    private companion object {
        const val KEY = "hidden_channels_store_state"
    }
}
