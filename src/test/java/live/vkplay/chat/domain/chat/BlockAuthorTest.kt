package live.vkplay.chat.domain.chat

import chat.awaitMain
import chat.chatBlog
import chat.chatState
import chat.chatStore
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.Stream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zentavex.ZentaVex

/**
 * Blocking a chat author through the chat store as its component builds it: the author is blocked in the
 * channel's stream, and only then is the success shown with the author's name.
 */
@RunWith(RobolectricTestRunner::class)
class BlockAuthorTest {

    private val blocked = mutableListOf<Pair<String, Long>>()

    private val zentaVex = object : ZentaVex {
        override suspend fun isBlocked(id: Long, key: String) = false
        override suspend fun blockAuthor(id: Long, key: String) = Unit
        override suspend fun processStreamInfo(key: String, stream: Stream, blog: Blog) = Unit
        override suspend fun blockAuthor(authorId: String, stream: Stream, blog: Blog) {
            blocked += authorId to stream.id
        }
        override suspend fun unblockAuthor(streamId: Long, authorId: String) = Unit
    }

    @Test
    fun blockedAuthorIsStoredForTheStreamAndNamed() {
        val labels = mutableListOf<ChatStore.Effect>()
        val store = chatStore(chatState("9", chatBlog("alice", live = true)), setOf(BlockAuthorDelegate(zentaVex)), labels)

        store.accept(ChatStore.Event.BlockAuthor("7", "viewer"))

        awaitMain { labels.isNotEmpty() }
        assertEquals(listOf("7" to 1L), blocked)
        assertEquals(ChatStore.Effect.ShowSuccessBlockUser("viewer"), labels.single())
        store.dispose()
    }
}
