package live.boosty.domain.stream.chat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.sollevel.models.domain.dashboard.Blog

/**
 * Reloads the messages on every event; the event itself is ignored.
 *
 * @see [LoadMessagesDelegate]
 */
internal fun loadMessagesOnEvents(
	blog: Blog,
	executor: SuspendDelegationExecutor<*, ChatStore.Intent, ChatStore.State, ChatStoreFactory.Message, ChatStore.Label>,
	delegate: LoadMessagesDelegate
): suspend (Any?) -> Unit = {
	LoadMessagesDelegate.loadMessages(executor, blog, delegate)
}
