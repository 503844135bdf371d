package chat.message

import chat.chatState
import chat.awaitMain
import android.os.Looper
import app.chat.support.BanInfoHolder
import app.chat.support.ExecutorFactoryReference
import app.config2.DefaultConfigProvider
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.google.common.collect.ImmutableSet
import live.sollevel.chat.domain.chat.ChatReducer
import live.sollevel.chat.domain.chat.ChatStore2
import live.sollevel.models.domain.textblock.TextBlock
import live.vkplay.chat.domain.chat.ChatStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Typing in the chat input (job 37) through the chat store as its component builds it: the view's text change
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

    private fun store(): Store<ChatStore.Event, ChatStore.State, ChatStore.Effect> {
        val storeFactory = DefaultStoreFactory()
        val chatStore = ChatStore2(storeFactory, DefaultConfigProvider.INSTANCE, false, BanInfoHolder(), ImmutableSet.of<Any>(),
            ImmutableSet.of(SendCommandEffectHandler()))
        @Suppress("UNCHECKED_CAST")
        val executorFactory = ExecutorFactoryReference(chatStore, ChatStore2::class.java, "executorFactory",
            "getExecutorFactory()Llive/sollevel/chat/domain/chat/ChatStoreFactory\$executorFactory\$1;", 0)
            as () -> Executor<ChatStore.Event, ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>
        return storeFactory.create(name = "ChatStore", initialState = state(), executorFactory = executorFactory,
            reducer = ChatReducer())
    }

    private fun state(): ChatStore.State = chatState(null, null)

    private fun await(condition: () -> Boolean) = awaitMain(condition)
}
