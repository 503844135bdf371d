package chat.raid

import app.auth.SessionManager
import app.remoteconfig.ConfigValueReader
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import chat.awaitMain
import chat.chatBlog
import chat.chatState
import chat.chatStore
import chat.message.ChatLiveMessageTest
import chat.message.ChatSendMessageStoreTest
import chat.signedInApi
import chat.signedInSession
import app.events2.ChannelEventStore
import app.network.api.BlogStreamApi
import app.network.api.StreamSourceImpl
import app.streamstate.StreamStateRepositoryImpl
import chatapi.di.RaidApi
import live.sollevel.commonapi.channel.BlogStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.dravotra.netutils.okhttp.auth.AuthInterceptor
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import live.sollevel.models.domain.event.StreamRaidResponse
import live.vkplay.chat.domain.chat.ChatStore
import network.NetworkModule
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import databinding.FragmentChatBinding
import live.boosty.presentation.stream.pelreza.chat.ChatView
import live.boosty.presentation.stream.pelreza.chat.raid.RaidViewImplDelegate
import live.vkplay.app.R
import live.vkplay.chat.presentation.chat.banners.raid.RaidView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration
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
 * Raids through the chat store with its raid delegate, as the chat component builds it (one instance for the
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
     * A raid created for the owner's channel (the socket's "created" status, on the stream bus as the stream's socket
     * handler puts it there) shows the raid banner with its target and starts the timer; the owner's start reaches the
     * server, whose "started" event sends the chat to the target channel once the server says the raid waits for the
     * user; the owner's cancel ends the raid on the server and clears the banner.
     */
    @Test
    fun aRaidShowsItsBannerAndItsStartSendsTheChatToTheTarget() {
        val access = server.signInTestUser()
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor { access }).build()
        client.newCall(Request.Builder().url(server.baseUrl() + "blog/tester/public_video_stream/host")
            .post(FormBody.Builder().add("source_url", "alice").build()).build()).execute().close()
        val bus = StreamActionProcessor()
        val api = signedInApi(server, RaidApi::class.java)
        val session: SessionManager = signedInSession(server.testUserId(), "tester")
        // The remote flags: the longest random wait before the raid check (none).
        val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigValueReader::class.java)) { _, m, _ ->
            if (m.name == "readIntValue") 0 else throw AssertionError(m.name)
        } as ConfigValueReader
        val labels = mutableListOf<ChatStore.Effect>()
        val store = chatStore(chatState(server.testUserId(), chatBlog("tester", live = true).copy(isOwner = true)),
            setOf(RaidDelegate(bus, api, session, flags)), labels, actionDelegates = setOf(RaidDelegate(bus, api, session, flags)),
            actions = listOf(ChatStore.Action.SubscribeRaidEvent))

        store.accept(ChatStore.Event.RaidEvent.ActionRaidInfo)
        awaitMain { raidEvents().isNotEmpty() }
        val started = NetworkModule().provideMoshi().adapter(StreamRaidResponse::class.java).fromJson(raidEvents().single())!!.data
        assertEquals("started", started.status)

        runBlocking { bus.dispatch(StreamAction.RaidEvent(started.copy(status = "created"))) }
        awaitMain { store.state.raidState.raidData != null && store.state.raidState.raidStartTimer == 15000 }
        assertEquals("alice", store.state.raidState.raidData!!.target.blogUrl)

        runBlocking { bus.dispatch(StreamAction.RaidEvent(started)) }
        awaitMain { labels.isNotEmpty() }
        assertEquals(listOf<ChatStore.Effect>(ChatStore.Effect.GoToTheChannel("alice")), labels)

        store.accept(ChatStore.Event.RaidEvent.CancelRaidInfo)
        awaitMain { raidEvents().size == 2 && store.state.raidState.raidData == null }
        assertNull(store.state.raidState.raidStartTimer)
        store.dispose()
    }

    /**
     * A raid the server posts as "created" on the owner's stream channel reaches the stream bus through the stream
     * info's repository as ScreenComponent case 17 builds it (the app's socket, LoadStreamMetaCoroutine,
     * StreamChangeHandler) and the chat shows the raid banner.
     */
    @Test
    fun aRaidPostedOnTheStreamsSocketChannelShowsItsBanner() {
        // The server's own raid event, posted while nobody reads the channel yet.
        val access = hostAliceAndStartARaid()
        val created = raidEvents().single().replace("\"started\"", "\"created\"")
        val bus = StreamActionProcessor()
        val session: SessionManager = signedInSession(server.testUserId(), "tester")
        val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigValueReader::class.java)) { _, _, _ -> 0 } as ConfigValueReader
        val delegate = RaidDelegate(bus, signedInApi(server, RaidApi::class.java), session, flags)
        val store = chatStore(chatState(server.testUserId(), chatBlog("tester", live = true).copy(isOwner = true)),
            setOf(delegate), actionDelegates = setOf(delegate), actions = listOf(ChatStore.Action.SubscribeRaidEvent))
        val repository = StreamStateRepositoryImpl(StreamSourceImpl(signedInApi(server, BlogStream::class.java),
            signedInApi(server, BlogStreamApi::class.java)), NetworkModule().provideMoshi(), ChatLiveMessageTest.socket(server, access),
            bus, ChannelEventStore(), ui.dashboard.blog.BlogChannel())
        val observing = GlobalScope.launch { repository.observe("tester").collect {} }

        awaitMain { server.publish("stream:tester", "{}") > 0 }
        server.publish("stream:tester", created)

        awaitMain { store.state.raidState.raidData != null && store.state.raidState.raidStartTimer == 15000 }
        assertEquals("alice", store.state.raidState.raidData!!.target.blogUrl)
        // The banner's words, as the chat view draws them for the owner and for a viewer
        assertEquals(listOf("0 viewers ready to join alice", "Tester raids alice with 0 raiders"),
            listOf(true, false).map { owner -> bannerText(store.state.copy(blog = store.state.blog!!.copy(isOwner = owner))) })
        observing.cancel()
        store.dispose()
    }

    /** Signs the test user in, has its channel host Alice's and starts a raid to her; returns the access token. */
    private fun hostAliceAndStartARaid(): String {
        val access = server.signInTestUser()
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor { access }).build()
        client.newCall(Request.Builder().url(server.baseUrl() + "blog/tester/public_video_stream/host")
            .post(FormBody.Builder().add("source_url", "alice").build()).build()).execute().close()
        client.newCall(Request.Builder().url(server.baseUrl() + "blog/tester/public_video_stream/raid/start")
            .put(FormBody.Builder().build()).build()).execute().close()
        return access
    }

    /** The title of the raid banner as the chat view's raid delegate draws [state]. */
    private fun bannerText(state: ChatStore.State): String {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight)
        val banner = RaidView(context, null)
        val binding = FragmentChatBinding(FrameLayout(context), null, null, null, null, null, null, null, null, null, banner,
            null, null, null, null, null)
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChatView::class.java)) { _, _, _ -> null } as ChatView
        RaidViewImplDelegate(view) { binding }.render(state)
        return banner.findViewById<TextView>(R.id.title).text.toString()
    }

    /** The raid events the server posted on the test user's stream channel. */
    private fun raidEvents(): List<String> =
        server.published().filter { it[0] == "stream:tester" && it[1].contains("raid_status") }.map { it[1] }

    /**
     * The raid owner's action button is enabled once the 15 s prepare timer of a created raid has run
     * (RaidDelegate's prepare timer sends UpdateRaidActionEnabled(isOwner), which the raid banner's button reads).
     */
    @Test
    fun theOwnersRaidActionIsEnabledAfterThePrepareTimer() {
        hostAliceAndStartARaid()
        val started = raidEvents().single()
        val raid = NetworkModule().provideMoshi().adapter(StreamRaidResponse::class.java).fromJson(started)!!.data
        val bus = StreamActionProcessor()
        val session: SessionManager = signedInSession(server.testUserId(), "tester")
        val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigValueReader::class.java)) { _, _, _ -> 0 } as ConfigValueReader
        val delegate = RaidDelegate(bus, signedInApi(server, RaidApi::class.java), session, flags)
        val store = chatStore(chatState(server.testUserId(), chatBlog("tester", live = true).copy(isOwner = true)),
            setOf(delegate), actionDelegates = setOf(delegate), actions = listOf(ChatStore.Action.SubscribeRaidEvent))

        runBlocking { bus.dispatch(StreamAction.RaidEvent(raid.copy(status = "created"))) }
        waitFor { store.state.raidState.raidData != null }
        assertFalse(store.state.raidState.raidActionEnabled)

        waitFor { store.state.raidState.raidActionEnabled }
        assertTrue(store.state.raidState.raidActionEnabled)
        store.dispose()
    }

    /** Runs the main looper (its clock too, for the store's timers) until [until] holds, for up to ~40 s. */
    private fun waitFor(until: () -> Boolean) {
        for (i in 0 until 400) {
            if (until()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }
}
