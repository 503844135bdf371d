package chat.message

import chat.awaitMain
import chat.chatState
import chat.chatStore
import com.arkivanov.mvikotlin.core.store.Store
import com.google.common.collect.ImmutableSet
import live.sollevel.models.domain.textblock.TextBlock
import live.vkplay.chat.domain.chat.ChatStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Typing in the chat input through the chat store as its component builds it: the view's text change
 * goes through the send-command handler and the text-block editor into the store's input and caret.
 */
@RunWith(RobolectricTestRunner::class)
class ChatInputTextTest {

    @Test
    fun typedTextBecomesTheInputAndMovesTheCaret() {
        val store = store()

        store.accept(ChatStore.Event.SetTextMessage("", "hi", 0, 0, 2, 2))
        await { store.state.textMessage.isNotEmpty() }
        store.accept(ChatStore.Event.SetTextMessage("hi", "hi there", 2, 0, 6, 8))
        await { store.state.caretPosition == 8 }

        assertEquals("hi there", store.state.textMessage.joinToString("") { (it as TextBlock.Text).content })
        store.dispose()
    }

    private fun store(): Store<ChatStore.Event, ChatStore.State, ChatStore.Effect> =
        chatStore(state(), ImmutableSet.of(SendCommandEffectHandler()))

    private fun state(): ChatStore.State = chatState(null, null)

    private fun await(condition: () -> Boolean) = awaitMain(condition)
}
