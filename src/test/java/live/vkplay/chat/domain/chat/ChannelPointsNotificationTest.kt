/*
 * Tests ChannelPointsEventDelegate inside a chat store. pointsChat builds the delegate over a
 * BlogChannel, a ChannelEventStore and ChannelPointApi and PredictionApi clients signed in to the
 * StandInServer, then starts the store with the SubscribeChatEvent action. The first test emits a
 * BalanceChanged event straight into the ChannelEventStore. The second lets the event arrive
 * through StreamStateRepositoryImpl listening on the user's private stream channel after a
 * heartbeat. Both wait on the main looper for a label and then require exactly one
 * StartCountAnimation.
 */
package live.vkplay.chat.domain.chat

import app.api.PredictionApi
import app.events2.ChannelEvent
import app.events2.ChannelEventStore
import app.provider.PredictionEventBus
import app.remoteconfig.flags.ConfigValue
import app.remoteconfig.ConfigValueReader
import app.network.api.BlogStreamApi
import app.network.api.StreamSourceImpl
import app.stream.state.StreamActionProcessor
import com.arkivanov.mvikotlin.core.store.Store
import app.streamstate.StreamStateRepositoryImpl
import chat.message.ChatLiveMessageTest
import chat.awaitMain
import chat.chatBlog
import chat.chatState
import chat.chatStore
import chat.signedInApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import live.sollevel.chatapi.channelpoints.ChannelPointApi
import live.sollevel.commonapi.channel.BlogStream
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.data.records.Bonus
import live.sollevel.models.domain.event.BalanceChange
import live.sollevel.models.domain.event.Reason
import live.vkplay.app.R
import network.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import ui.dashboard.blog.BlogChannel

/**
 * Channel points: a balance change for a follow bonus reaches the chat store as the count animation the chat
 * view model hands to the chat screen (the delegate sent it under a name nothing read).
 */
@RunWith(RobolectricTestRunner::class)
class ChannelPointsNotificationTest {

    /**
     * Started before and stopped after each test; the signed-in API clients and the socket all
     * point at it.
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
    fun aFollowBonusStartsTheCountAnimation() {
        val blog = chatBlog("alice", live = true)
        val blogChannel = BlogChannel()
        // runBlocking waits until the blog has been handed to the BlogChannel, before the store
        // that reads it is built.
        runBlocking { blogChannel.handleBlog(blog) }
        val events = ChannelEventStore()
        val labels = mutableListOf<ChatStore.Effect>()
        val store = pointsChat(blog, blogChannel, events, labels)
        // Waiting until the event flow has a collector makes sure the delegate is listening before
        // the event is emitted.
        awaitMain { events.events.subscriptionCount.value > 0 }

        // A "bonus" reason carrying a "channel_follow" bonus of 25 is what the assertion below
        // expects to become the follow icon with a count of 25.
        val bonus = Bonus("", 25, "channel_follow", "")
        // emit is a suspend call, so it runs in its own coroutine on Dispatchers.Default while the
        // test thread goes on to awaitMain.
        CoroutineScope(Dispatchers.Default).launch {
            events.events.emit(ChannelEvent.BalanceChanged(BalanceChange(125, 25, Reason("bonus", bonus))))
        }

        awaitMain { labels.isNotEmpty() }
        // The whole list is compared, so a second label from the same event would fail the test.
        assertEquals(listOf(ChatStore.Effect.StartCountAnimation(R.drawable.ic_points_follow, 25, false)), labels)
        store.dispose()
    }

    /**
     * Channel points from the socket: a heartbeat earns the watching bonus; the server's balance change on the user's private
     * stream channel reaches the chat's bus through the stream info's repository (LoadEventsCoroutine,
     * PrivateChangesHandler), and the chat starts the watching count animation.
     */
    @Test
    fun aWatchBonusOnThePrivateStreamChannelStartsTheCountAnimation() {
        // The returned token is handed to the socket that the repository below listens on.
        val access = server.signInTestUser()
        val blogChannel = BlogChannel()
        val events = ChannelEventStore()
        val labels = mutableListOf<ChatStore.Effect>()
        val store = pointsChat(chatBlog("alice", live = true), blogChannel, events, labels)
        val repository = StreamStateRepositoryImpl(StreamSourceImpl(signedInApi(server, BlogStream::class.java),
            signedInApi(server, BlogStreamApi::class.java)), NetworkModule().provideMoshi(), ChatLiveMessageTest.socket(server, access),
            StreamActionProcessor(), events, blogChannel)
        // Collecting observe keeps the repository's stream for "alice" running. The job lives in
        // GlobalScope, so it is cancelled at the end of the test.
        val observing = GlobalScope.launch { repository.observe("alice").collect {} }
        // Publishes an empty object until the server reports a positive count for the user's
        // private stream channel, so the heartbeat is not sent before the socket listens there.
        awaitMain { server.publish("stream:alice#" + server.testUserId(), "{}") > 0 }

        runBlocking { signedInApi(server, BlogStreamApi::class.java).sendHeartbeat("alice") }

        awaitMain { labels.isNotEmpty() }
        // The watch icon and the count of 10 come from the server's answer to the heartbeat; the
        // test itself sets neither.
        assertEquals(listOf(ChatStore.Effect.StartCountAnimation(R.drawable.ic_points_watch, 10, false)), labels)
        observing.cancel()
        store.dispose()
    }

    /** The chat store with the points delegate as ChatComponent builds it, reading the screen's channel and chat bus. */
    private fun pointsChat(blog: Blog, blogChannel: BlogChannel, events: ChannelEventStore, labels: MutableList<ChatStore.Effect>): Store<ChatStore.Event, ChatStore.State, ChatStore.Effect> {
        // Int reads give 0 and string reads give an empty string; any generic readValue call fails
        // the test with its message.
        val config = object : ConfigValueReader {
            override suspend fun readIntValue(configValue: ConfigValue<Int>, default: Boolean): Int = 0

            override suspend fun <T> readValue(configValue: ConfigValue<T>, default: Boolean): T = error("no flag is read here")

            override suspend fun readStringValue(configValue: ConfigValue<String>, default: Boolean): String = ""
        }
        val delegate = ChannelPointsEventDelegate(blogChannel, events, PredictionEventBus(),
            signedInApi(server, ChannelPointApi::class.java), config, signedInApi(server, PredictionApi::class.java))
        // No event delegates are given; the points delegate is the only action delegate, and
        // SubscribeChatEvent is the only startup action.
        return chatStore(chatState(server.testUserId(), blog), emptySet(), labels, actionDelegates = setOf(delegate),
            actions = listOf(ChatStore.Action.SubscribeChatEvent))
    }
}
