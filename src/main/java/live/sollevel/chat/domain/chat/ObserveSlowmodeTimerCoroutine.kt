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
        ChatStore.Intent,
        ChatStore.State,
        ChatStoreFactory.Action,
        ChatStore.Effect
    >
) {
    suspend operator fun invoke() {
        // This suspends until the flow completes or the caller is cancelled. collectLatest drops
        // unfinished handling of an older event when a newer one arrives. Events other than ticks
        // and endings are ignored.
        delegate.slowmodeCooldownTimerRepository.getEventFlow(channelId).collectLatest { event ->
            when (event) {
                is ChatTimerRepository.TimerEvent.TimerEnded -> {
                    store.dispatch(ChatStoreFactory.Action.SlowmodeTimerStop)
                }
                is ChatTimerRepository.TimerEvent.TimerTick -> {
                    store.dispatch(ChatStoreFactory.Action.ClearSmileState)
                }
                else -> Unit
            }
        }
    }
}
