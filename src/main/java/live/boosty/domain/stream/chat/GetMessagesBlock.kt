/*
 * Observes cached chat messages for one blog, picking the mentions query or the full messages
 * query from the stream config. Blocked author IDs are passed into the query, and each emitted
 * batch goes to a collector that maps it and reports it to the executor.
 */
package live.boosty.domain.stream.chat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.dashboard.Blog

class GetMessagesBlock(
    private val executor: SuspendDelegationExecutor<*, ChatStore.Navigation, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
    private val userId: String,
    private val blockedAuthorsIds: List<Long>,
    private val blog: Blog,
    private val delegate: LoadMessagesDelegate,
) {
    suspend operator fun invoke() {
        if (delegate.streamConfig.isMentionsMode) {
            val dao = delegate.cacheProvider.mentionMessagesDao()
            // collect suspends while the observed flow keeps emitting, so invoke returns only when
            // that flow completes or the coroutine is cancelled.
            dao.observeMentions(
                blog.blogId,
                blockedAuthorsIds
            ).collect(MentionMessagesCollector(delegate, executor, userId))
        } else {
            val dao = delegate.cacheProvider.chatMessagesDao()
            dao.observeMessages(
                blog.blogId,
                blockedAuthorsIds
            ).collect(MessagesFlowCollector(delegate,executor, userId))

        }
    }
}
