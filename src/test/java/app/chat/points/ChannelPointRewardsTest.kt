/*
 * Wires one ChannelPointDelegate into a chat store as both effect delegate and action delegate.
 * The delegate is built from a signed-in session, a BlogChannel primed with the blog, a
 * StreamActionProcessor and two APIs bound to the server. The store is started with the
 * LoadChannelPoint action. The test first waits for the balance to land in pointsState, then sends
 * OpenShopReward and waits for the rewards list, so the shop opens only after the balance has
 * loaded.
 */
package app.chat.points

import app.stream.state.StreamActionProcessor
import chat.awaitMain
import chat.chatBlog
import chat.chatState
import chat.chatStore
import chat.signedInApi
import chat.signedInSession
import kotlinx.coroutines.runBlocking
import live.sollevel.chat.presentation.chat.points.RewardsItem
import live.sollevel.chatapi.channelpoints.ChannelPointApi
import live.sollevel.chatapi.channelpoints.RewardApi
import live.vkplay.chat.domain.chat.ChatStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import ui.dashboard.blog.BlogChannel

/**
 * Channel points: the chat store's ChannelPointDelegate loads the viewer's balance for the open channel from
 * the stand-in server when the store starts, and opening the rewards shop loads the channel's rewards into the list.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelPointRewardsTest {

    /**
     * Created in setUp and stopped in tearDown, so every test runs against its own server.
     */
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
    fun theBalanceLoadsAndOpeningTheShopListsTheChannelsRewards() {
        val blog = chatBlog("alice", live = true)
        // runBlocking makes handleBlog finish before the delegate is built, so the channel already
        // holds the blog when the store starts.
        val blogChannel = BlogChannel().also { runBlocking { it.handleBlog(blog) } }
        val delegate = ChannelPointDelegate(signedInSession(server.testUserId()), blogChannel, StreamActionProcessor(),
            signedInApi(server, ChannelPointApi::class.java), signedInApi(server, RewardApi::class.java))
        val store = chatStore(chatState(server.testUserId(), blog), setOf(delegate), actionDelegates = setOf(delegate),
            actions = listOf(ChatStore.Action.LoadChannelPoint))

        awaitMain { store.state.pointsState.channelPoint != null }
        assertEquals(500, store.state.pointsState.channelPoint!!.balance)

        store.accept(ChatStore.Event.ChannelPointEvent.OpenShopReward)

        // Three rows: the HowGetPointsItem first, then the two rewards, checked in that order
        // below.
        awaitMain { store.state.pointsState.rewardsItems.size == 3 }
        val items = store.state.pointsState.rewardsItems
        assertTrue(items[0] is RewardsItem.HowGetPointsItem)
        assertEquals(listOf("Say hi", "Pick a song"), items.drop(1).map { (it as RewardsItem.RewardItem).reward.name })
        assertTrue(store.state.pointsState.isShopRewardsVisible)
        store.dispose()
    }
}
