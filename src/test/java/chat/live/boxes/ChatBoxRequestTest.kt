package chat.live.boxes

import api.stream.BoxCampaignApi
import app.stream.state.StreamActionProcessor
import chat.awaitMain
import chat.chatBlog
import chat.chatState
import chat.chatStore
import chat.signedInApi
import live.vkplay.chat.domain.chat.ChatStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/**
 * Drop campaigns in the chat: opening a reached box in the chat asks the stand-in server for its products through
 * LoadBoxesDelegate, which then reloads the channel's campaigns, so the chat's box list shows the request as made.
 */
@RunWith(RobolectricTestRunner::class)
class ChatBoxRequestTest {

    private lateinit var server: StandInServer
    private lateinit var boxes: BoxCampaignApi

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        boxes = signedInApi(server, BoxCampaignApi::class.java)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun openingAReachedBoxRequestsItsProductsAndReloadsTheList() {
        val labels = mutableListOf<ChatStore.Effect>()
        val delegate = LoadBoxesDelegate(boxes, StreamActionProcessor())
        val store = chatStore(chatState(server.testUserId(), chatBlog("alice", live = true)), setOf(delegate), labels,
            actionDelegates = setOf(delegate))

        store.accept(ChatStore.Event.OpenBoxEvent.OpenBox(801))

        awaitMain { store.state.boxReceived }
        val campaign = store.state.boxesInfoList.single()
        assertEquals(801, campaign.id)
        assertEquals("requested", campaign.currentRuleRequestState)
        assertTrue(campaign.isGoalReached)
        assertTrue(labels.isEmpty())
        store.dispose()
    }
}
