package chat.raid

import android.os.Looper
import app.auth.SessionManager
import app.remoteconfig.ConfigValueReader
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import chat.chatBlog
import chat.chatState
import chat.chatStore
import chat.message.ChatSendMessageStoreTest
import chat.signedInApi
import chat.signedInSession
import chatapi.di.RaidApi
import com.dravotra.netutils.okhttp.auth.AuthInterceptor
import kotlinx.coroutines.runBlocking
import live.sollevel.models.domain.event.StreamRaidResponse
import live.vkplay.chat.domain.chat.ChatStore
import network.NetworkModule
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * Job 51: the raid owner's action button is enabled once the 15 s prepare timer of a created raid has run
 * (RaidDelegate's prepare timer sends UpdateRaidActionEnabled(isOwner), which the raid banner's button reads).
 */
@RunWith(RobolectricTestRunner::class)
class RaidActionEnabledTest {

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

    @Test
    fun theOwnersRaidActionIsEnabledAfterThePrepareTimer() {
        val access = server.signInTestUser()
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor { access }).build()
        client.newCall(Request.Builder().url(server.baseUrl() + "blog/tester/public_video_stream/host")
            .post(FormBody.Builder().add("source_url", "alice").build()).build()).execute().close()
        client.newCall(Request.Builder().url(server.baseUrl() + "blog/tester/public_video_stream/raid/start")
            .put(FormBody.Builder().build()).build()).execute().close()
        val started = server.published().filter { it[0] == "stream:tester" && it[1].contains("raid_status") }.single()[1]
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
