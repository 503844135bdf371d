package chat.raid

import app.auth.SessionManager
import app.remoteconfig.ConfigValueReader
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import chat.awaitMain
import chat.chatBlog
import chat.chatState
import chat.chatStore
import chat.message.ChatSendMessageStoreTest
import chat.signedInApi
import chat.signedInSession
import chatapi.di.RaidApi
import com.dravotra.netutils.okhttp.auth.AuthInterceptor
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import live.sollevel.models.domain.event.StreamRaidResponse
import live.vkplay.chat.domain.chat.ChatStore
import network.NetworkModule
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/**
 * Raids (job 51) through the chat store with its raid delegate, as the chat component builds it (one instance for the
 * store's actions, one for its intents), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRaidTest {

    private lateinit var server: StandInServer

    companion object {
        @BeforeClass
        @JvmStatic
        fun settings() = ChatSendMessageStoreTest.settings()
    }

    @Before
    fun setUp() {
        server = StandInServer.start(0)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * The owner of a channel that hosts Alice starts a raid from the chat; the server posts the raid on the stream's
     * socket channel, and that event on the stream bus (as the stream's socket handler puts it there) starts the raid
     * timer; the owner's cancel ends the raid on the server and clears the chat's raid state.
     */
    @Test
    fun ownersRaidReachesTheServerAndItsEventStartsTheTimer() {
        val access = server.signInTestUser()
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor { access }).build()
        client.newCall(Request.Builder().url(server.baseUrl() + "blog/tester/public_video_stream/host")
            .post(FormBody.Builder().add("source_url", "alice").build()).build()).execute().close()
        val bus = StreamActionProcessor()
        val api = signedInApi(server, RaidApi::class.java)
        val session: SessionManager = signedInSession(server.testUserId(), "tester")
        val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigValueReader::class.java)) { _, m, _ ->
            throw AssertionError(m.name)
        } as ConfigValueReader
        val labels = mutableListOf<ChatStore.Effect>()
        val store = chatStore(chatState(server.testUserId(), chatBlog("tester", live = true).copy(isOwner = true)),
            setOf(RaidDelegate(bus, api, session, flags)), labels, actionDelegates = setOf(RaidDelegate(bus, api, session, flags)),
            actions = listOf(ChatStore.Action.SubscribeRaidEvent))

        store.accept(ChatStore.Event.RaidEvent.ActionRaidInfo)
        awaitMain { raidEvents().isNotEmpty() }
        val event = NetworkModule().provideMoshi().adapter(StreamRaidResponse::class.java).fromJson(raidEvents().single())!!
        assertEquals("started", event.data.status)
        assertEquals("alice", event.data.target.blogUrl)

        runBlocking { bus.dispatch(StreamAction.RaidEvent(event.data)) }
        awaitMain { store.state.raidState.raidStartTimer == 15000 }

        store.accept(ChatStore.Event.RaidEvent.CancelRaidInfo)
        awaitMain { raidEvents().size == 2 && store.state.raidState.raidStartTimer == null }
        assertNull(store.state.raidState.raidData)
        assertEquals(listOf<ChatStore.Effect>(), labels)
        store.dispose()
    }

    /** The raid events the server posted on the test user's stream channel. */
    private fun raidEvents(): List<String> =
        server.published().filter { it[0] == "stream:tester" && it[1].contains("raid_status") }.map { it[1] }
}
