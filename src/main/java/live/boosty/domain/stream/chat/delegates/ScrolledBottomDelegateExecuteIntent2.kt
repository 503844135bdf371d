/*
 * Saves a message count for a blog into the local cache, writing to the mentions DAO or to the
 * chat messages DAO depending on whether the current state shows mentions.
 */
package live.boosty.domain.stream.chat.delegates

import kotlinx.coroutines.CoroutineScope
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.stream.chat.ChatStore

internal class ScrolledBottomDelegateExecuteIntent2(
    private val state: ChatStore.State,
    private val delegate: ScrolledBottomDelegate,
    private val blog: Blog,
    private val count: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Both branches pass the same count and blog.blogId; only the DAO and its method differ.
        if (!state.isMentions) {
            val chatMessagesDao = delegate.cacheProvider.chatMessagesDao()
            chatMessagesDao.updateCounter(count, blog.blogId)
        } else {
            val mentionMessagesDao = delegate.cacheProvider.mentionMessagesDao()
            mentionMessagesDao.updateCount(count, blog.blogId)
        }
    }
}
