/*
 * Runs a live-message round trip against the test server. The store is bootstrapped with
 * ObserveMessages for a channel whose chat channel is "chat:alice", and ObserveMessagesDelegate
 * listens through the socket built in socket(). A separate authorized HTTP client then posts a
 * message to the channel's chat. The test first waits until the server reports a reader on that
 * channel, then posts, then waits until a text block with the posted words appears in the store's
 * messages. Server, access value and client are created anew for each test, and the server is
 * stopped afterwards.
 */
package chat.message

import android.content.Context
import androidx.room.Room
import app.cache.delegate.CacheProviderDelegateImpl
import app.cache.delegate.UserSpecificCacheProvider
import app.centrifuge.stream.CentrifugeStreamEventsChannel
import app.centrifuge.stream.ChatSender
import app.config2.DefaultConfigProvider
import app.network.api.CentrifugeApi
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.ConfigValue
import app.remoteconfig.flags.RemoteUrl
import app.stream.state.StreamActionProcessor
import chat.awaitMain
import chat.chatBlog
import chat.chatState
import chat.chatStore
import chat.signedInSession
import com.dravotra.netutils.connection.FlowConnectionService
import com.dravotra.netutils.okhttp.auth.AuthInterceptor
import kotlinx.coroutines.Dispatchers
import live.sollevel.database.common.UserSpecificCacheDb
import live.sollevel.models.domain.textblock.TextBlock
import live.vkplay.chat.domain.chat.ChatStore
import network.NetworkModule
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer
import streamstate.live.LiveStreamState

/**
 * Live chat messages: with the chat store watching a streaming channel's chat (ObserveMessages, as
 * LoadMessagesDelegate sends it after the history), a message another viewer posts reaches the chat through the socket
 * channel the server publishes it on (CentrifugeStreamEventsChannel over CentrifugeApi, as the app component builds it).
 */
@RunWith(RobolectricTestRunner::class)
class ChatLiveMessageTest {

    private lateinit var server: StandInServer
    private lateinit var client: OkHttpClient
    private lateinit var access: String

    companion object {
        // App fills AppConfig from the same settings as the send-message test before each test.
        @BeforeClass
        @JvmStatic
        fun settings() = ChatSendMessageStoreTest.settings()

        /** The remote config pointing the socket at the stand-in server. */
        @JvmStatic
        fun remoteConfig(server: StandInServer) = object : ConfigValueReader {
            // Every integer config value reads as 500, whichever value is asked for.
            override suspend fun readIntValue(configValue: ConfigValue<Int>, default: Boolean): Int = 500

            // Every value read through readValue is the server's base URL string, whatever T is.
            @Suppress("UNCHECKED_CAST")
            override suspend fun <T> readValue(configValue: ConfigValue<T>, default: Boolean): T = server.baseUrl() as T

            // Only the socket connection URL gets the server's ws address; every other string
            // setting gets its HTTP base URL.
            override suspend fun readStringValue(configValue: ConfigValue<String>, default: Boolean): String =
                if (configValue == RemoteUrl.WsConnectionUrl.Instance) server.wsUrl() else server.baseUrl()
        }

        /** The app's socket as AppComponent case 95 builds it, for the signed-in [access]. */
        @JvmStatic
        fun socket(server: StandInServer, access: String): ChatSender {
            // The socket's HTTP calls carry the same access value as the test user's other
            // requests.
            val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor { access }).build()
            val network = NetworkModule()
            val api = network.provideRetrofitBuilder(client, network.provideMoshi()).baseUrl(server.baseUrl()).build()
                .create(CentrifugeApi::class.java)
            // The connection service gets the application context and Dispatchers.IO.
            // LiveStreamState gets the remote config above, whose WsConnectionUrl is the server's
            // ws address.
            return CentrifugeStreamEventsChannel(api, FlowConnectionService(RuntimeEnvironment.getApplication(), Dispatchers.IO),
                LiveStreamState(remoteConfig(server)))
        }
    }

    @Before
    fun setUp() {
        // The access value from sign-in is shared by the client here and by socket(), so the
        // socket and the poster act as the same test user.
        server = StandInServer.start(0)
        access = server.signInTestUser()
        client = OkHttpClient.Builder().addInterceptor(AuthInterceptor { access }).build()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun postedMessageReachesTheWatchingChat() {
        val context = RuntimeEnvironment.getApplication() as Context
        val moshi = NetworkModule().provideMoshi()
        val remoteConfig = remoteConfig(server)
        // The session's user id is the server's test user, matching the access value the socket
        // uses.
        val session = signedInSession(server.testUserId())
        val socket = socket(server, access)
        // A Room database under a fixed name in the application context backs the user cache that
        // is handed to ObserveMessagesDelegate.
        val cache = CacheProviderDelegateImpl(UserSpecificCacheProvider(context, session,
            Room.databaseBuilder(context, UserSpecificCacheDb::class.java, "UserSpecificCacheDb").build().userDao(), moshi))
        // The delegate gets the same socket and remote config. It is registered below only as an
        // action delegate, since the store receives no events in this test.
        val observe = ObserveMessagesDelegate(moshi, session, StreamActionProcessor(), socket, DefaultConfigProvider.INSTANCE,
            cache, remoteConfig)
        // The stream copy sets wsChatChannel to "chat:alice", which is also the channel the wait
        // below probes with publish.
        val blog = chatBlog("alice", live = true).let { it.copy(stream = it.stream!!.copy(wsChatChannel = "chat:alice")) }
        // ObserveMessages runs from the bootstrapper as the store starts; there are no intent
        // delegates, and no labels are collected.
        val store = chatStore(chatState(null, blog), emptySet(), actionDelegates = setOf(observe),
            actions = listOf(ChatStore.Action.ObserveMessages(blog)))

        // The socket's subscription is up once the server counts a reader of the channel.
        awaitMain { server.publish("chat:alice", "{}") > 0 }
        // The post goes out on the test's own client as the signed-in user, with the text in the
        // form field data. execute blocks until the server answers, and the response is closed
        // unread.
        client.newCall(Request.Builder().url(server.baseUrl() + "blog/alice/public_video_stream/chat")
            .post(FormBody.Builder().add("data", "live hello").build()).build()).execute().close()

        // The check uses contains on any text block of any message, so a message passes if one of
        // its text blocks holds the words.
        awaitMain {
            store.state.messages.any { m -> m.data.any { it is TextBlock.Text && it.content.contains("live hello") } }
        }
        store.dispose()
    }
}
