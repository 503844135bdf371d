/*
 * Builds a listing store for one ListingLoadingSource. The store name comes from the source's
 * class. The initial state is either one saved in the StateKeeper under this factory's key or a
 * fresh one from the source's initial header, blocks and refreshing flag. create passes that
 * state, Action.Reset through z3.d, the shared ListingExecutor and a ListingReducer to
 * storeFactory.a, then wraps the result and registers it with the StateKeeper. The executor itself
 * handles only OpenCategory, and the intent and bootstrapper delegates are passed to its
 * superclass.
 */
package live.boosty.domain.listing.store

import com.dravotra.commonui.error.FullScreenError
import com.dravotra.mvi.common.SuspendDelegationExecutor
import dispatchers.DispatchersProvider
import listingstore.ListingBootstrapperDelegate
import listingstore.ListingIntentDelegate
import listingstore.ListingReducer
import live.boosty.domain.listing.ListingBlock
import live.boosty.domain.listing.ListingLoadingSource
import live.boosty.domain.listing.store.ListingStore.Action
import live.boosty.domain.listing.store.ListingStore.Intent
import live.boosty.domain.listing.store.ListingStore.Label
import live.boosty.domain.listing.store.ListingStore.State
import live.boosty.presentation.category.CategoryArgs
import statekeeper.StateKeeper

class ListingStoreFactory(
        private val storeFactory: z3.f_2,
        private val stateKeeper: StateKeeper,
        private val loadingSource: ListingLoadingSource,
        dispatchersProvider: DispatchersProvider,
        intentDelegates: Set<ListingIntentDelegate>,
        bootstrapperDelegates: Set<ListingBootstrapperDelegate>?
) {
    sealed class Msg {
        object StartLoading : Msg()
        data class ShowError(val error: FullScreenError) : Msg()
        data class UpdateBlocks(val blocks: List<ListingBlock>, val keepErrorAndLoading: Boolean) : Msg()
    }

    /**
     * bootstrapperDelegates may be null and is handed to the superclass unchanged.
     */
    class ListingExecutor(
            dispatchersProvider: DispatchersProvider,
            intentDelegates: Set<ListingIntentDelegate>,
            bootstrapperDelegates: Set<ListingBootstrapperDelegate>?
    ) : SuspendDelegationExecutor<Intent, Action, State, Msg, Label>(
            dispatchersProvider,
            intentDelegates,
            bootstrapperDelegates
    ) {
        override suspend fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                is Intent.OpenCategory -> publish(Label.Navigate(CategoryArgs(
                        category = ListingLoadingSource.Streams.Category(intent.category),
                        withHead = false
                )))
                else -> {
                }
            }
        }
    }

    /**
     * canonicalName is null for anonymous and local classes, which would give "null_store"; for a
     * source class a.B the name is "a.B_store".
     */
    private val storeName = "${loadingSource.javaClass.canonicalName}_store"

    // Unique per factory instance
    private val stateKey = "${storeName}_state_${System.currentTimeMillis()}"

    // One executor instance is shared by every store this factory creates
    private val executorFactory = ListingExecutor(dispatchersProvider, intentDelegates, bootstrapperDelegates)

    fun create(): ListingStore {
        // Because stateKey holds this factory's creation time, only stores created from the same
        // factory instance find this saved state; for a.B with a factory built at millis 1000 the
        // key is "a.B_store_state_1000". A missing entry falls back to a fresh state.
        val savedState = stateKeeper.get(stateKey) as State?
        val internalStore = storeFactory.a(
                storeName,
                savedState ?: State(
                        loadingSource.initHeader,
                        loadingSource.initBlocks,
                        null,
                        true,
                        false,
                        loadingSource.isRefreshing
                ),
                z3.d(Action.Reset),
                ::executorFactory,
                ListingReducer(0)
        )
        return ListingStoreWrapper(internalStore, this).also {
            stateKeeper.register(it, stateKey) { state }
        }
    }

    private class ListingStoreWrapper(
            private val store: z3.e_2<Intent, State, Label>,
            private val factory: ListingStoreFactory
    ) : ListingStore, z3.e_2<Intent, State, Label> by store {
        /**
         * Unregisters from the StateKeeper only after the inner store's d has run, in the same
         * order as the edit-profile wrapper.
         */
        override fun d() {
            store.d()
            factory.stateKeeper.unregister()
        }
    }
}
