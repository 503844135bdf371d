/*
 * Subscribes to the channel named by authResult.userId and keeps ChannelMessageEvent items. It
 * maps them with mapUserChannelEvent, drops null results, and hands the rest to a
 * UserChannelMessagesCollector.
 */
package live.boosty.domain.stream.chat

import com.dravotra.core.auth.AuthState
import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import live.boosty.domain.dashboard.Blog

internal suspend fun CoroutineScope.observeUserChannelMessages(
    delegate: LoadMessagesDelegate,
    executor: SuspendDelegationExecutor<*, ChatStore.ChatAction, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.ChatEffect>,
    blog: Blog,
    authResult: AuthState.AuthResult,
) {
    delegate.chatChannelFactory.create(authResult.userId)
        .filterIsInstance<ChannelMessageEvent>()
        .mapNotNull { delegate.mapUserChannelEvent(it) }
        .flowOn(delegate.dispatchers.io())
        .collect(UserChannelMessagesCollector(delegate, executor, blog))
}
