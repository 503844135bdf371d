/*
 * Starts the message load by passing the executor and blog to delegate.loadMessages, and suspends
 * until that call returns.
 */
package live.boosty.domain.stream.chat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.CoroutineScope
import live.boosty.domain.dashboard.Blog

internal suspend fun CoroutineScope.startLoadingMessages(
    delegate: LoadMessagesDelegate,
    executor: SuspendDelegationExecutor<*, ChatStore.ChatAction, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.ChatEffect>,
    blog: Blog,
) {
    delegate.loadMessages(executor, blog)
}
