/*
 * Watches the delegate's cooldown timer repository for one channel and turns its events into store
 * actions, so the chat state follows the slowmode timer. The scope-taking entry point ignores its
 * scope and runs the collection in the caller's coroutine, suspending until the event flow
 * completes. Events that are neither TimerEnded nor TimerTick are dropped.
 */
package live.sollevel.chat.domain.chat

import kotlinx.coroutines.flow.collectLatest
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.chat.restriction5.ChatTimerRepository
import live.vkplay.chat.domain.chat.ChatStore

class ObserveSlowmodeTimerCoroutine internal constructor(
    private val delegate: SlowmodeDelegate,
    private val channelId: String,
    private val store: StoreContext<
        Nothing,
        ChatStore.Action,
        ChatStore.State,
        ChatStore2.ChatAction,
        ChatStore.Effect
    >
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As ChatIntentHandler launches it (the continuation is not kept). */
    constructor(
        delegate: SlowmodeDelegate,
        channelId: String,
        store: StoreContext<Nothing, ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        continuation: kotlin.coroutines.Continuation<*>?
    ) : this(delegate, channelId, store)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // collectLatest cancels an unfinished handler when a newer event arrives, so only the
        // latest event's dispatch is sure to run to completion.
        delegate.slowmodeCooldownTimerRepository.getEventFlow(channelId).collectLatest { event ->
            when (event) {
                is ChatTimerRepository.TimerEvent.TimerEnded -> {
                    store.dispatch(ChatStore2.ChatAction.ClearSmileState.instance)
                }
                is ChatTimerRepository.TimerEvent.TimerTick -> {
                    store.dispatch(ChatStore2.ChatAction.SlowmodeTimerStop.instance)
                }
                else -> Unit
            }
        }
    }
}
