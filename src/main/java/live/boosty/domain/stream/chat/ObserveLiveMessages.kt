/*
 * Turns live-message events from the chat channel into store updates. The delegate maps each
 * LiveMessagesChannelEvent, null results are skipped, and the rest go to an AnonymousUserState
 * collector built from the delegate, executor and blog.
 */
package live.boosty.domain.stream.chat

import com.dravotra.coroutines.catchErrors
import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import live.boosty.domain.dashboard.Blog

internal suspend fun CoroutineScope.observeLiveMessages(
    delegate: LoadMessagesDelegate,
    executor: SuspendDelegationExecutor<*, ChatStore.ChatAction, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.ChatEffect>,
    chatChannel: Flow<ChatChannelEvent>,
    blog: Blog,
) {
    chatChannel.filterIsInstance<ChatChannelEvent.LiveMessagesChannelEvent>()
        .mapNotNull { delegate.mapLiveMessages(it) }
        .flowOn(delegate.dispatchers.io())
        .catchErrors(LiveMessagesErrorHandler)
        .collect(AnonymousUserState(delegate, executor, blog))
}
