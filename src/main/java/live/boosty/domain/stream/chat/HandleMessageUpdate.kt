/*
 * Hands one message-update event's message and the blog to the delegate's live message handler,
 * which works on the chat store through the same executor; nothing is filtered here.
 */
package live.boosty.domain.stream.chat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.stream.StreamEvent

internal suspend fun handleMessageUpdate(
    delegate: LoadMessagesDelegate,
    executor: SuspendDelegationExecutor<
        *,
        ChatStore.Navigation,
        ChatStore.State,
        ChatLoadingAction.Action,
        ChatStore.Effect,
        >,
    blog: Blog,
    event: StreamEvent.MessageUpdateEvent,
) {
    delegate.liveMessageHandler.handle(executor, event.message, blog)
}
