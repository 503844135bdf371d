/*
 * Builds the enter-name store. create restores a saved state from the state keeper or starts from
 * a blank one, puts the executor and reducer into an MVIKotlin store, and wraps it so its state is
 * saved under the same key. Intents go to NameExecutor, which turns a name change into a
 * ChangeName message, and the reducer copies that name into the state.
 */
package com.dravotra.mvitemplate.authorization.domain.name.store

import com.dravotra.commonui.views.ActionState
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dispatchers.DispatchersProvider
import intents.IntentDelegate
import statekeeper.StateKeeper

class EnterNameStoreFactory(
    private val stateKeeper: StateKeeper,
    private val storeFactory: StoreFactory,
    dispatchersProvider: DispatchersProvider,
    intentDelegates: Set<IntentDelegate<EnterNameStore.Intent, EnterNameStore.State, Message, EnterNameStore.Label>>,
) {

    /**
     * One executor is built per factory, and it passes the dispatchers and intent delegates on to
     * the base class.
     */
    private val executorFactory = NameExecutor(dispatchersProvider, intentDelegates)

    class NameExecutor(
        dispatchersProvider: DispatchersProvider,
        intentDelegates: Set<IntentDelegate<
                EnterNameStore.Intent,
                EnterNameStore.State,
                Message,
                EnterNameStore.Label>>,
    ) : SuspendDelegationExecutor<
            EnterNameStore.Intent,
            Message,
            EnterNameStore.State,
            EnterNameStore.Label>(dispatchersProvider, intentDelegates) {
        override suspend fun executeIntent(intent: EnterNameStore.Intent, getState: () -> EnterNameStore.State) {
            when (intent) {
                is EnterNameStore.Intent.ChangeName -> dispatch(Message.ChangeName(intent.name))

                is EnterNameStore.Intent.Submit -> Unit
            }
        }
    }

    fun create(): EnterNameStore {
        // If nothing is saved under KEY, the store starts as State("", NOT_AVAILABLE, false).
        val initialState = stateKeeper.get(KEY) as EnterNameStore.State?
            ?: EnterNameStore.State("", ActionState.NOT_AVAILABLE, false)

        val store = storeFactory.create(
            name = "EnterNameStore",
            initialState = initialState,
            executorFactory = ::executorFactory,
            reducer = { msg: Message ->
                when (msg) {
                    is Message.ChangeName -> copy(name = msg.name)
                    else -> this
                }
            }
        )

        return DelegatingStore(store, this).also {
            // Registers the wrapper under KEY, the same key read above, with a lambda that gives
            // the state to save.
            stateKeeper.register(it, KEY) { state }
        }
    }

    sealed class Message {

        data class ChangeName(val name: String) : Message()

        object Submit : Message()

        object Cancel : Message()

        object Reset : Message()
    }

    // Disposing the store also unregisters its saved state.
    private class DelegatingStore(
        private val store: Store<EnterNameStore.Intent, EnterNameStore.State, EnterNameStore.Label>,
        private val factory: EnterNameStoreFactory,
    ) :
        EnterNameStore,
        Store<EnterNameStore.Intent, EnterNameStore.State, EnterNameStore.Label> by store {
        override fun dispose() {
            store.dispose()
            factory.stateKeeper.unregister()
        }
    }

    companion object {
        private const val KEY = "enter_name_store_state"
    }
}
