/*
 * Sends load-message requests from two sources to the delegate: the delegate's own chat events and
 * the chat channel. Each source is filtered down to LoadMessagesEvent, so other event types never
 * reach onChatEvent.
 */
package live.boosty.domain.stream.chat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge
import live.boosty.domain.dashboard.Blog

internal suspend fun CoroutineScope.loadMessagesOnEvents(
    delegate: LoadMessagesDelegate,
    executor: SuspendDelegationExecutor<*, ChatStore.ChatAction, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.ChatEffect>,
    chatChannel: Flow<ChatChannelEvent>,
    blog: Blog,
) {
    merge(
        delegate.chatEvents.flow.filterIsInstance<LoadMessagesEvent>(),
        chatChannel.filterIsInstance<LoadMessagesEvent>()
    ).collectLatest { delegate.onChatEvent(executor, it, blog) }
}
