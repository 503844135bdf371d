package com.dravotra.mvi.common

import com.arkivanov.mvikotlin.core.store.Executor
import com.dravotra.coroutines.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import mvi.Bootstrapper
import mvi.Executor2

/**
 * Executor of the stores. Each intent and action runs in [scope] on the main dispatcher and goes to
 * every delegate of its kind, which gets this executor as its context, and then to the executor's own
 * handler.
 */
open class SuspendDelegationExecutor<Intent : Any, Action : Any, State : Any, Message : Any, Label : Any>(
    dispatchersProvider: DispatchersProvider,
    private val intentDelegates: Set<Bootstrapper<Intent, State, Message, Label>>? = null,
    private val actionDelegates: Set<Executor2<Action, State, Message, Label>>? = null
) : Executor<Intent, Action, State, Message, Label> {

    private lateinit var callbacks: Executor.Callbacks<State, Message, Action, Label>

    val scope: CoroutineScope = CoroutineScope(dispatchersProvider.main())

    final override fun init(callbacks: Executor.Callbacks<State, Message, Action, Label>) {
        this.callbacks = callbacks
    }

    final override fun executeIntent(intent: Intent) {
        scope.launch {
            intentDelegates?.forEach { it.executeIntent(this@SuspendDelegationExecutor, intent) }
            executeIntent(intent) { state }
        }
    }

    final override fun executeAction(action: Action) {
        scope.launch {
            actionDelegates?.forEach { it.executeAction(this@SuspendDelegationExecutor, action) }
            executeAction(action) { state }
        }
    }

    open suspend fun executeIntent(intent: Intent, getState: () -> State) {}

    open suspend fun executeAction(action: Action, getState: () -> State) {}

    val state: State
        get() = callbacks.state

    fun state(): State = callbacks.state

    fun dispatch(message: Message) {
        callbacks.onMessage(message)
    }

    fun publish(label: Label) {
        callbacks.onLabel(label)
    }

    suspend fun emit(label: Label) {
        publish(label)
    }

    override fun dispose() {
        scope.cancel()
    }
}
