package chat.moderator

import app.chat.moderator.ModeratorActionsDelegate
import chat.awaitMain
import chat.chatBlog
import chat.chatState
import chat.chatStore
import chat.signedInApi
import chat.viewers.VelroVoApi
import com.dravotra.core.strings.ResourceString
import kotlinx.coroutines.runBlocking
import live.boosty.domain.stream.chat.moderator.TimeoutDuration
import live.vkplay.chat.domain.chat.ChatStore
import moderators.ModeratorsApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Result
import standin.server.StandInServer

/**
 * A moderator times a user out from the chat: the chat store's ModeratorActionsDelegate sends the ban with its
 * period to the stand-in server, which then lists the user among the channel's temporary bans, and the chat shows the
 * success text and closes the moderation sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ChatModeratorTimeoutTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start(0)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun timingAUserOutBansThemOnTheServerForTheChosenPeriod() {
        val labels = mutableListOf<ChatStore.Effect>()
        val delegate = ModeratorActionsDelegate(signedInApi(server, ModeratorsApi::class.java))
        val store = chatStore(chatState(server.testUserId(), chatBlog("tester", live = true)), setOf(delegate), labels)
        val done = ResourceString.Raw("bob is timed out")

        store.accept(ChatStore.Event.ModerationEvent.AssignTimeout("3", TimeoutDuration.FOR_TEN_MINUTES, done))

        awaitMain { labels.size == 2 }
        assertEquals(listOf(ChatStore.Effect.ShowSuccess(done), ChatStore.Effect.Dismiss), labels)
        val viewers = runBlocking { signedInApi(server, VelroVoApi::class.java).getChatViewers("tester") }
        assertEquals(listOf("3"), (viewers as Result.Success).value.data.temporaryBannedUsers!!.map { it.id })
        store.dispose()
    }
}
