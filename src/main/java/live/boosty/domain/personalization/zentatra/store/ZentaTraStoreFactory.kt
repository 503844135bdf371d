/*
 * Builds the hidden-categories store and ties it to the state keeper. The initial State is read
 * from the keeper or defaults to an empty label with deleting enabled. A bootstrapper sends Init.
 * All work is handled by a SuspendDelegationExecutor over the injected action and intent delegate
 * sets. The store is wrapped in a handle that unregisters from the keeper when disposed.
 */
package live.boosty.domain.personalization.zentatra.store

import c3.DispatchersProvider
import com.dravotra.mvi.common.SuspendDelegationExecutor
import g3.StateKeeper
import l3.StoreInitOptions
import live.boosty.domain.personalization.zentatra.store.ZentaTraStore.State
import vj.ZentaTraActionDelegate
import vj.ZentaTraIntentDelegate
import vj.ZentaTraLabel
import z3.ActionList
import z3.Store
import z3.StoreFactory

class ZentaTraStoreFactory(
    private val storeFactory: StoreFactory,
    private val stateKeeper: StateKeeper,
    private val dispatchersProvider: DispatchersProvider,
    actionDelegates: Set<ZentaTraActionDelegate>,
    intentDelegates: Set<ZentaTraIntentDelegate>
) {
    /**
     * Built once when the factory is constructed; the store receives it through the property
     * reference ::executorFactory.
     */
    private val executorFactory = ZentaTraExecutor(
        dispatchersProvider = dispatchersProvider,
        actionDelegates = actionDelegates,
        intentDelegates = intentDelegates
    )

    fun create(): ZentaTraStore {
        // Restoring and registering use the same KEY_STORE_STATE, so a re-created store resumes
        // from the state the keeper last stored.
        val storeDelegate = storeFactory.create(
            name = "ZentaTraStore",
            initialState = stateKeeper.get<State>(KEY_STORE_STATE) ?: State(
                labelState = ZentaTraLabel.Empty,
                deletingEnable = true,
                false
            ),
            bootstrapper = ActionList(
                ZentaTraStore.Action.Init
            ),
            executorFactory = ::executorFactory,
            autoInit = StoreInitOptions(3)
        )
        // wrap the store so that disposing it also unregisters it from the state keeper
        val handle: ZentaTraStore = StateHandle(storeDelegate, this)
        stateKeeper.register(handle, KEY_STORE_STATE) { state }
        return handle
    }

    /**
     * Passes both delegate sets to SuspendDelegationExecutor, which handles dispatch to them.
     */
    class ZentaTraExecutor(
        dispatchersProvider: DispatchersProvider,
        actionDelegates: Set<ZentaTraActionDelegate>,
        intentDelegates: Set<ZentaTraIntentDelegate>
    ) : SuspendDelegationExecutor<
        ZentaTraStore.ZentaTraIntent,
        ZentaTraStore.Action,
        State,
        ZentaTraStore.Label>(
        dispatchersProvider = dispatchersProvider,
        actionDelegates = actionDelegates,
        intentDelegates = intentDelegates
    ) {

        /**
         * The body is empty, so intents are answered only through the delegates given to the base
         * class.
         */
        override suspend fun executeIntent(
            intent: ZentaTraStore.ZentaTraIntent,
            getState: () -> State
        ) {
            // no intent is handled here directly
        }
    }

    sealed class ZentaTraAction {
        /**
         * Carries the new deleting flag as a plain Boolean.
         */
        data class DeletingStatusChanged(val status: Boolean) : ZentaTraAction()
    }

    /**
     * Delegates all Store members to the wrapped store except dispose.
     */
    private class StateHandle(
        private val store: Store<ZentaTraStore.ZentaTraIntent, State, ZentaTraStore.Label>,
        private val factory: ZentaTraStoreFactory
    ) : ZentaTraStore,
        Store<ZentaTraStore.ZentaTraIntent, State, ZentaTraStore.Label> by store {
        /**
         * Disposes the store first and then removes the keeper registration made in create.
         */
        override fun dispose() {
            store.dispose()
            factory.stateKeeper.unregister()
        }
    }

    private companion object {
        /**
         * Restoring in create reads from this key, and registering there writes to it.
         */
        private const val KEY_STORE_STATE = "hidden_categories_store_state"
    }
}
