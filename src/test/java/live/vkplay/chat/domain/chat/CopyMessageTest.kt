package live.vkplay.chat.domain.chat

import chat.awaitMain
import chat.chatBlog
import chat.chatState
import chat.chatStore
import live.sollevel.models.data.ChatStream
import live.sollevel.models.domain.chat.IAuthor
import live.sollevel.models.domain.textblock.TextBlock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Copying a chat message through the chat store as its component builds it: the message text, its mention
 * left out, goes to the clipboard effect and is added after the typed input.
 */
@RunWith(RobolectricTestRunner::class)
class CopyMessageTest {

    @Test
    fun copiedMessageGoesToTheClipboardAndTheInput() {
        val message = ChatStream.ChatMessage("m1", 0L, false, IAuthor("7", "viewer", null, null, null, 0), null, null, null,
            listOf(TextBlock.Mention("3", "bob", false, null, null), TextBlock.Text("yo")), false, false)
        val labels = mutableListOf<ChatStore.Effect>()
        val state = chatState("9", chatBlog("alice", live = true), listOf(message), text = listOf(TextBlock.Text("hi")))
        val store = chatStore(state, setOf(CopyMessageDelegate(RuntimeEnvironment.getApplication())), labels)

        store.accept(ChatStore.Event.CopyMessage(message, "Copied"))

        awaitMain { labels.isNotEmpty() && store.state.textMessage != state.textMessage }
        assertEquals(ChatStore.Effect.CopyMessage("yo", "Copied"), labels.single())
        assertEquals("hi yo", store.state.textMessage.joinToString("") { (it as TextBlock.Text).content })
        store.dispose()
    }
}
