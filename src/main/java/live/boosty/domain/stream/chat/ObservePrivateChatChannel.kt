/*
 * Opens the blog's private chat channel through the delegate's factory. It keeps
 * ChannelMessageEvent items, maps them with mapPrivateChatEvent, and passes the non-null results
 * to a PrivateChatCollector.
 */
package live.boosty.domain.stream.chat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import live.boosty.domain.dashboard.Blog

internal suspend fun CoroutineScope.observePrivateChatChannel(
    delegate: LoadMessagesDelegate,
    executor: SuspendDelegationExecutor<*, ChatStore.ChatAction, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.ChatEffect>,
    blog: Blog,
) {
    // The channel key is read with a safe call, so it is null when the blog has no stream.
    delegate.chatChannelFactory.create(blog.stream?.wsChatChannelPrivate)
        .filterIsInstance<ChannelMessageEvent>()
        .mapNotNull { delegate.mapPrivateChatEvent(it) }
        .flowOn(delegate.dispatchers.io())
        .collect(PrivateChatCollector(delegate, executor, blog))
}
