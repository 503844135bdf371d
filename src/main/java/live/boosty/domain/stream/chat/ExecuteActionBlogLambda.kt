/*
 * Triggers a chat message load through the delegate and executor, but only for a blog whose stream
 * is live.
 */
package live.boosty.domain.stream.chat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.dashboard.Blog

internal class ExecuteActionBlogLambda(
    private val blog: Blog,
    private val delegate: LoadMessagesDelegate,
    private val executor: SuspendDelegationExecutor<*, ChatStore.ChatAction, ChatStore.State, ChatReducer.Message, ChatStore.Label>,
) {
    suspend operator fun invoke() {
        // An offline stream loads nothing, and invoking does nothing.
        if (blog.stream.isLive) {
            delegate.loadMessages(executor)
        }
    }

}
