package com.dravotra.mvi.common

import app.config2.ConfigProvider
import com.arkivanov.mvikotlin.core.store.Executor
import com.dravotra.coroutines.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import mvi.Bootstrapper
import mvi.Executor2
import kotlin.coroutines.CoroutineContext

/**
 * Executor of the stores. Each intent and action runs in [scope] on the main dispatcher, in the executor's
 * own handler and in every delegate of its kind (each in its own coroutine), which gets this executor as
 * its context.
 */
open class SuspendDelegationExecutor<Intent : Any, Action : Any, State : Any, Message : Any, Label : Any> private constructor(
    mainDispatcher: CoroutineContext,
    private val intentDelegates: Set<Bootstrapper<Intent, State, Message, Label>>?,
    private val actionDelegates: Set<Executor2<Action, State, Message, Label>>?
) : Executor<Intent, Action, State, Message, Label> {

    constructor(
        dispatchersProvider: DispatchersProvider,
        intentDelegates: Set<Bootstrapper<Intent, State, Message, Label>>? = null,
        actionDelegates: Set<Executor2<Action, State, Message, Label>>? = null
    ) : this(dispatchersProvider.main(), intentDelegates, actionDelegates)

    constructor(
        dispatchersProvider: ConfigProvider,
        intentDelegates: Set<Bootstrapper<Intent, State, Message, Label>>? = null,
        actionDelegates: Set<Executor2<Action, State, Message, Label>>? = null
    ) : this(dispatchersProvider.policy, intentDelegates, actionDelegates)

    /** What an executor's own [executeIntent] and [executeAction] read the current state through. */
    fun interface ExecutorContext<out State> {
        fun getState(): State

        /** [getState] as the Java effects read it: `stateHolder.get()`. */
        fun get(): State = getState()
    }

    private lateinit var callbacks: Executor.Callbacks<State, Message, Action, Label>

    val scope: CoroutineScope = CoroutineScope(mainDispatcher)

    /** The store's scope under the name the paging chains read it by (`cachedIn(context.config)`). */
    val config: CoroutineScope
        get() = scope

    private val context = ExecutorContext { state }

    final override fun init(callbacks: Executor.Callbacks<State, Message, Action, Label>) {
        this.callbacks = callbacks
    }

    /**
     * Each handler starts at once on the caller's (main) thread, up to its first suspension, as a store takes an intent:
     * a posted start let the screen render an older state before the intent's own message, whose text the screen sent back.
     */
    final override fun executeIntent(intent: Intent) {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { executeIntent(intent, context) }
        intentDelegates?.forEach { scope.launch(start = CoroutineStart.UNDISPATCHED) { it.executeIntent(this@SuspendDelegationExecutor, intent) } }
    }

    final override fun executeAction(action: Action) {
        scope.launch { executeAction(action, context) }
        actionDelegates?.forEach { scope.launch { it.executeAction(this@SuspendDelegationExecutor, action) } }
    }

    /** The executor's own handling of an intent; the intent delegates get it besides. */
    open suspend fun executeIntent(intent: Intent, context: ExecutorContext<State>) {
    }

    /** The executor's own handling of an action; the action delegates get it besides. */
    open suspend fun executeAction(action: Action, context: ExecutorContext<State>) {
    }

    val state: State
        get() = callbacks.state

    fun state(): State = callbacks.state

    /** The state as the mention delegates read it: `handler.currentState()`. */
    fun currentState(): State = callbacks.state

    /** The state getter as the dashboard's middleware and its user filter read it: `ctx.stateProvider.getState()`. */
    val stateProvider: ExecutorContext<State>
        get() = context

    /** The store the delegates work for, as they read it: `context.store.state`. */
    val store: SuspendDelegationExecutor<Intent, Action, State, Message, Label>
        get() = this

    /** The delegates' name for [dispatch]: `context.execute(ChatAction.RaidAction.StopRaid.instance)`. */
    fun execute(message: Message) = dispatch(message)

    /** The stream's user delegate's name for [dispatch]: `context.action(StoreAction.UpdateUser(user))`. */
    fun action(message: Message) = dispatch(message)

    /** The state getter as the stream's connection delegate reads it: `context.getWeightProgress().getState()`. */
    fun getWeightProgress(): ExecutorContext<State> = context

    fun dispatch(message: Message) {
        callbacks.onMessage(message)
    }

    /** [dispatch] as the chat's event coroutine calls it: `store.invoke(intent = ...)`. */
    fun invoke(intent: Message) = dispatch(intent)

    fun forward(action: Action) = callbacks.onAction(action)

    /** Runs [intent] as if the store had got it: the executor's own handler and every intent delegate. */
    fun sendIntent(intent: Intent) = executeIntent(intent)

    /** The intent as the Java effects send it on: `storeContext.sendEvent(event)`. */
    fun sendEvent(intent: Intent) = executeIntent(intent)

    /** The state getter as the Java effects read it: `storeContext.getState.invoke()`. */
    @JvmField
    val getState: () -> State = { state }

    fun sendEffect(label: Label) = publish(label)

    fun emitEffect(label: Label) = publish(label)

    suspend fun publishEffect(label: Label) = publish(label)

    suspend fun send(message: Message) = dispatch(message)

    /** [publish] as the chat's raid events coroutine calls it: `effect(ChatStore.Effect.ShowError(...))`. */
    suspend fun effect(label: Label) = publish(label)

    fun publish(label: Label) {
        callbacks.onLabel(label)
    }

    /** Publishes a navigation label, as the listing's click delegates call it. */
    suspend fun navigate(label: Label) = publish(label)

    @JvmName("publish")
    suspend fun emit(label: Label) {
        publish(label)
    }

    @JvmName("dispatch")
    suspend fun dispatchMessage(message: Message) {
        dispatch(message)
    }

    /** The state as the Java effects read it: `stateHolder.getState()` and `stateSupplier.get()`. */
    @JvmField
    val stateHolder: ExecutorContext<State> = ExecutorContext { state }

    @JvmField
    val stateSupplier: java.util.function.Supplier<State> = java.util.function.Supplier { state }

    /** [forward] as the chat delegates call it. */
    fun dispatchAction(action: Action) = forward(action)

    /** [dispatch] as the chat delegates call it. */
    fun dispatchChatAction(message: Message) = dispatch(message)

    /** [dispatch] as the Java effects call it: `executeAction(message, continuation)`. */
    @JvmName("executeAction")
    suspend fun executeMessage(message: Message) {
        dispatch(message)
    }

    /** [publish] as the Java effects call it: `emit(label, continuation)`. */
    @JvmName("emit")
    suspend fun emitLabel(label: Label) {
        publish(label)
    }

    override fun dispose() {
        scope.cancel()
    }
}
