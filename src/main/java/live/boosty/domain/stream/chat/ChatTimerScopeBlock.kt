/*
 * Listens to the blog's timer events and, when a timer ends, passes this store's executor, scope
 * and follow flag to the delegate's endChatTimer so it can wind down the chat timer.
 */
package live.boosty.domain.stream.chat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import live.boosty.domain.stream.QuaviLiaSubscribeKindTimerRepository.TimerEvent

class ChatTimerScopeBlock(
    private val delegate: LoadMessagesDelegate,
    private val blogId: Long,
    private val scope: CoroutineScope,
    private val executor: SuspendDelegationExecutor<*, ChatStore.Navigation, ChatStore.State, ChatStoreMessages.Message, ChatStore.Effect>,
    private val isFollowed: Boolean,
) {

    suspend operator fun invoke() {
        // collectLatest only returns when the event flow completes, and each new event cancels the
        // block still running for the one before.
        delegate.timerRepository.getEventFlow(blogId)
            .collectLatest { event ->
                when(event) {
                    is TimerEvent.TimerEnded -> {
                        // Launched in the outer scope, not run inline, so a later event cannot
                        // cancel endChatTimer through collectLatest while it is still running.
                        scope.launch {
                            delegate.endChatTimer(blogId, executor, scope, isFollowed)
                        }
                    }
                    // Ticks need no handling here.
                    is TimerEvent.TimerTick -> {
                    }
                }
            }
    }
}
