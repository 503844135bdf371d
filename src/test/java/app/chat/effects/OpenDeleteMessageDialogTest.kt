/*
 * Builds a chat store that holds one message and has only OpenDeleteMessageDialogDelegate. It
 * sends the store the delete-dialog event for that message. Three results are checked: the effect
 * in the labels list, the message placed in the shared holder, and the message's selected flag in
 * state. The fields message, holder and labels are shared by both tests, while each test builds
 * its own store and disposes of it at the end.
 */
package app.chat.effects

import android.os.Looper
import chat.awaitMain
import chat.chatState
import chat.chatStore
import chat2.ChatMessageHolder
import com.arkivanov.mvikotlin.core.store.Store
import com.google.common.collect.ImmutableSet
import live.sollevel.models.data.ChatStream
import live.sollevel.models.domain.access.AccessRestrictions
import live.sollevel.models.domain.chat.IAuthor
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.Stream
import live.sollevel.models.domain.user.BaseUser
import live.vkplay.chat.domain.chat.ChatStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import chat.chatBlog

/**
 * Deleting a chat message, first step, through the chat store as its component builds it: the channel
 * owner's long press on a message selects it, hands it to the delete sheet and opens the sheet; a viewer of an
 * ended stream gets nothing.
 */
@RunWith(RobolectricTestRunner::class)
class OpenDeleteMessageDialogTest {

    /**
     * Both tests send the id "m1" in the event, so the delegate can find this message in the
     * store's state.
     */
    private val message = ChatStream.ChatMessage("m1", 0L, false, IAuthor("7", "viewer", null, null, null, 0),
        null, null, null, emptyList(), false, false)
    /**
     * store() passes this holder to the delegate, and the tests read holder.message to see whether
     * the delegate handed the message over.
     */
    private val holder = ChatMessageHolder()
    private val labels = mutableListOf<ChatStore.Effect>()

    @Test
    fun ownerOpensTheDeleteSheetForTheMessage() {
        val blog = blog(live = false)
        val store = store(userId = "2", blog = blog)

        store.accept(ChatStore.Event.OpenDeleteMessageDialog("m1"))

        await { labels.isNotEmpty() }
        assertEquals(ChatStore.Effect.OpenDeleteMessageDialog(blog, "m1"), labels.single())
        assertEquals(message, holder.message)
        assertTrue(store.state.messages.single().isSelected)
        store.dispose()
    }

    @Test
    fun viewerOfAnEndedStreamCannotDelete() {
        val store = store(userId = "9", blog = blog(live = false))

        store.accept(ChatStore.Event.OpenDeleteMessageDialog("m1"))
        // The negative case has no change to wait for. So the main looper is drained twenty times
        // with 10 ms pauses, about 200 ms in all, before the test asserts that nothing arrived.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

        assertTrue(labels.isEmpty())
        assertNull(holder.message)
        store.dispose()
    }

    private fun store(userId: String, blog: Blog): Store<ChatStore.Event, ChatStore.State, ChatStore.Effect> =
        chatStore(state(userId, blog), ImmutableSet.of(OpenDeleteMessageDialogDelegate(holder)), labels)

    private fun blog(live: Boolean): Blog = chatBlog("alice", live)

    private fun state(userId: String, blog: Blog): ChatStore.State =
        chatState(userId, blog, messages = listOf(message))

    private fun await(condition: () -> Boolean) = awaitMain(condition)
}
