/*
 * Builds a chat store whose state holds one message and a BanInfoDto. Its only delegate is
 * OpenUserActionsDialogDelegate, given a session signed in with the same id as the state's user.
 * The test sends the user-actions event for the message's author and waits on the shared labels
 * list. It expects one OpenGarvoZo effect carrying the author, the message, the two role flags and
 * the ban type taken from the state's ban.
 */
package app.chat.effects

import chat.awaitMain
import chat.chatBlog
import chat.chatState
import chat.chatStore
import chat.signedInSession
import com.arkivanov.mvikotlin.core.store.Store
import com.google.common.collect.ImmutableSet
import live.boosty.domain.stream.chat.quavilia.BanType
import live.sollevel.models.data.ChatStream
import live.sollevel.models.data.ban.BanInfoDto
import live.sollevel.models.domain.chat.IAuthor
import live.sollevel.models.domain.dashboard.Blog
import live.vkplay.chat.domain.chat.ChatStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Opening a chat author's actions, through the chat store as its component builds it: the
 * channel owner's tap on an author opens the user actions sheet for that author and message, with the ban the
 * chat state holds given as its kind.
 */
@RunWith(RobolectricTestRunner::class)
class OpenUserActionsDialogTest {

    private val message = ChatStream.ChatMessage("m1", 0L, false, IAuthor("7", "viewer", null, null, null, 0),
        null, null, null, emptyList(), false, false)
    private val labels = mutableListOf<ChatStore.Effect>()

    @Test
    fun ownerTapOnAnAuthorOpensTheirActionsWithTheBanKind() {
        val blog = chatBlog("alice", live = false)
        // The assertion below expects these ban values to come out as BanType.TIMEOUT_BY_STREAM,
        // so changing them means changing the expected banType.
        val store = store(signedInId = "2", blog = blog, banInfo = BanInfoDto(false, true, true, 60L))

        store.accept(ChatStore.Event.OpenUserActionsDialog("7", "viewer", message))

        await { labels.isNotEmpty() }
        assertEquals(
            ChatStore.Effect.OpenGarvoZo(blog, "7", "viewer", areYouModerator = false, areYouOwner = true,
                message = message, banType = BanType.TIMEOUT_BY_STREAM),
            labels.single(),
        )
        store.dispose()
    }

    private fun store(signedInId: String, blog: Blog, banInfo: BanInfoDto?): Store<ChatStore.Event, ChatStore.State, ChatStore.Effect> =
        chatStore(state(signedInId, blog, banInfo), ImmutableSet.of(OpenUserActionsDialogDelegate(signedInSession(signedInId))), labels)

    private fun state(userId: String, blog: Blog, banInfo: BanInfoDto?): ChatStore.State =
        chatState(userId, blog, messages = listOf(message), banInfo = banInfo)

    private fun await(condition: () -> Boolean) = awaitMain(condition)
}
