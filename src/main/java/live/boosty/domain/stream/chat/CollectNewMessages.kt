/*
 * Turns each new-message event from the delegate's event stream into a MessageReceived action,
 * suspending while that flow emits.
 */
package live.boosty.domain.stream.chat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import live.boosty.domain.stream.StreamEvent

internal suspend fun collectNewMessages(
    delegate: LoadMessagesDelegate,
    executor: SuspendDelegationExecutor<
        *,
        ChatStore.Navigation,
        ChatStore.State,
        ChatLoadingAction.Action,
        ChatStore.Effect,
        >,
) {
    // Other event types are dropped, and collectLatest cancels a dispatch still in progress once a
    // newer message arrives.
    delegate.eventSource.events
        .filterIsInstance<StreamEvent.NewMessageEvent>()
        .collectLatest { event ->
            executor.dispatch(ChatLoadingAction.Action.Messages.MessageReceived(event.message))
        }
}
