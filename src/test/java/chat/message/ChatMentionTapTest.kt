/*
 * Runs SetMentionDelegate inside the chat store with user "1" signed in and no sign-in events. The
 * input starts as "hi ", and the test sends SetMention at position 3, the end of that text, for
 * user "2" named "bob". It then checks the two input blocks, the caret and the ShowKeyboard
 * effect.
 */
package chat.message

import app.sollevel.support.PlayerUtils
import app.stream.state.StreamActionProcessor
import chat.awaitMain
import chat.chatBlog
import chat.chatState
import chat.chatStore
import chat.noSignIn
import chat.signedInSession
import live.sollevel.models.domain.textblock.TextBlock
import live.vkplay.chat.domain.chat.ChatStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Tapping a name in the chat: SetMentionDelegate puts the mention into the input after the text typed so far,
 * moves the cursor past it and opens the keyboard.
 */
@RunWith(RobolectricTestRunner::class)
class ChatMentionTapTest {

    @Test
    fun tappingANamePutsTheMentionIntoTheInput() {
        val labels = mutableListOf<ChatStore.Effect>()
        val typed = TextBlock.Text("hi ")
        val delegate = SetMentionDelegate(signedInSession("1"), noSignIn(), StreamActionProcessor())
        val store = chatStore(chatState("1", chatBlog("alice", live = true), text = listOf(typed)), setOf(delegate), labels)

        store.accept(ChatStore.Event.SetMention(3, "2", "bob"))

        awaitMain { store.state.textMessage.size == 2 }
        // The expected name is "bob" wrapped by PlayerUtils.wrapBidi, the form the mention block
        // is compared against.
        val name = PlayerUtils.wrapBidi("bob")
        assertEquals(listOf(typed, TextBlock.Mention("2", name, false, null, null)), store.state.textMessage)
        // The caret ends after the mention: 3 for "hi " plus the length of the wrapped name.
        assertEquals(3 + name.length, store.state.caretPosition)
        // labels.toString() is the failure message, so a failure lists the effects that did
        // arrive.
        assertTrue(labels.toString(), ChatStore.Effect.ShowKeyboard in labels)
        store.dispose()
    }
}
