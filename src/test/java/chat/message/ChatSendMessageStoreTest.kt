/*
 * Sends a chat message through the chat store, with only SendMessageDelegate as intent delegate,
 * against a test server reached through the app's own Retrofit setup. Each test starts a server,
 * signs its test user in, and builds the client and Retrofit around that access value. store()
 * then builds the sender, the timer and the delegate, and seeds the input with one text block. The
 * success case waits for an emptied input and an enabled send button, then reads the channel's
 * chat history over HTTP. The refusal case waits for the first effect and checks that the input
 * stays.
 */
package chat.message

import android.content.Context
import app.chat.restriction5.CooldownTimerMessage
import app.chat.restriction5.RestrictionLimitTimeMessage
import app.config2.DefaultConfigProvider
import app.models.blocks.BlockType
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.ConfigValue
import app.stream.state.StreamActionProcessor
import app.timer2.CountDownTimer
import app.timer2.SharedPrefsTimerStorage
import chat.awaitMain
import chat.chatState
import chat.chatStore
import chatapi.di.ChatMessageSender
import chatapi.di.SendMessageServiceProvider
import com.arkivanov.mvikotlin.core.store.Store
import com.dravotra.netutils.okhttp.auth.AuthInterceptor
import com.google.common.collect.ImmutableSet
import live.sollevel.chat.domain.chat.ChatReducer
import live.sollevel.chat.domain.chat.ChatStore2
import live.sollevel.chatapi.channelpoints.RewardApi
import live.sollevel.models.domain.access.AccessRestrictions
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.Stream
import live.sollevel.models.domain.textblock.TextBlock
import live.sollevel.models.domain.user.BaseUser
import live.vkplay.chat.domain.chat.ChatStore
import network.NetworkModule
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import standin.server.StandInServer
import chat.chatBlog

/**
 * Send a chat message through the chat store as its component builds it: ChatStore2's executor
 * (ChatStoreActor) with the send-message delegate, and ChatReducer, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSendMessageStoreTest {

    private lateinit var server: StandInServer
    private lateinit var client: OkHttpClient
    private lateinit var retrofit: Retrofit
    /**
     * JUnit creates a new instance for each test method, so this list starts empty in every test;
     * the store's labels observer appends to it.
     */
    private val labels = mutableListOf<ChatStore.Effect>()

    companion object {
        // App (the manifest's Application) fills AppConfig from these before each test; the remote config's defaults
        // read them.
        @BeforeClass
        @JvmStatic
        fun settings() {
            // Each property is set only when absent, so values already given to the JVM are kept;
            // every unset URL property gets the same address.
            for (name in listOf("FOUNDER_API_BASE_URL", "OAUTH_API_BASE_URL", "WS_API_BASE_URL", "WS_HEADER_ORIGIN",
                    "CLICKHOUSE_URL", "AUTH_BASE_URL")) {
                if (System.getProperty(name) == null) System.setProperty(name, "http://127.0.0.1:1/")
            }
            // The redirect URL gets its own value, a scheme URL rather than an HTTP address.
            if (System.getProperty("AUTH_REDIRECT_URL") == null) System.setProperty("AUTH_REDIRECT_URL", "streamappmobile://app/oauth_redirect")
            // The link-host properties take a bare host and port, without a scheme.
            for (name in listOf("APP_LINK_HOST", "STREAM_LINK_HOST", "RECORD_LINK_HOST", "MOMENT_LINK_HOST", "WIDGETS_LINK_HOST")) {
                if (System.getProperty(name) == null) System.setProperty(name, "127.0.0.1:1")
            }
        }
    }

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        // The access value from sign-in is fixed for the client's lifetime, so every request
        // through client and retrofit carries it.
        val access = server.signInTestUser()
        client = OkHttpClient.Builder().addInterceptor(AuthInterceptor { access }).build()
        val network = NetworkModule()
        // retrofit is the app's builder with Moshi from NetworkModule, based at the server.
        // store() derives its sender from a copy of this builder and its RewardApi from this
        // instance.
        retrofit = network.provideRetrofitBuilder(client, network.provideMoshi()).baseUrl(server.baseUrl()).build()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun sentMessageReachesTheChatAndClearsTheInput() {
        val store = store("alice", "hello from the store")

        store.accept(ChatStore.Event.SendMessageClick)

        // Together, the two conditions mark the send as finished: the input is cleared and the
        // button is enabled again.
        await { store.state.textMessage.isEmpty() && store.state.isSendButtonEnabled }
        // history reads the server's chat for the channel over plain HTTP, so this checks that the
        // message reached the server and not just the store.
        assertTrue(history("alice").contains("hello from the store"))
        assertTrue(labels.none { it is ChatStore.Effect.ShowError })
        store.dispose()
    }

    @Test
    fun refusedMessageShowsAnErrorAndKeepsTheInput() {
        // No channel "nobody" on the server: the send is refused.
        val store = store("nobody", "lost words")

        store.accept(ChatStore.Event.SendMessageClick)

        // Waits for any effect; single() below then also asserts that exactly one arrived.
        await { labels.isNotEmpty() }
        assertTrue(labels.single() is ChatStore.Effect.ShowError)
        // The refused text is still the only text block in the input.
        assertEquals("lost words", (store.state.textMessage.single() as TextBlock.Text).content)
        assertTrue(store.state.isSendButtonEnabled)
        store.dispose()
    }

    private fun store(blogUrl: String, text: String): Store<ChatStore.Event, ChatStore.State, ChatStore.Effect> {
        val context = RuntimeEnvironment.getApplication()
        val config = DefaultConfigProvider.INSTANCE
        // The timer persists in the application's "timers" shared preferences, and both
        // restriction messages below share it.
        val timer = CountDownTimer(SharedPrefsTimerStorage(context.getSharedPreferences("timers", Context.MODE_PRIVATE)))
        // The remote config's founder URL is the stand-in server.
        val remoteConfig = object : ConfigValueReader {
            // Every integer config value is 500.
            override suspend fun readIntValue(configValue: ConfigValue<Int>, default: Boolean): Int = 500

            @Suppress("UNCHECKED_CAST")
            override suspend fun <T> readValue(configValue: ConfigValue<T>, default: Boolean): T = server.baseUrl() as T

            // Unlike the live-message test, no setting is mapped to a ws address here.
            override suspend fun readStringValue(configValue: ConfigValue<String>, default: Boolean): String = server.baseUrl()
        }
        // newBuilder copies retrofit's settings, so the sender's service uses the same client and
        // access value.
        val sender = ChatMessageSender(SendMessageServiceProvider(retrofit.newBuilder(), remoteConfig, config))
        // The RewardApi comes from the same retrofit, and both restriction messages use the one
        // timer and config.
        val sendMessage = SendMessageDelegate(sender, StreamActionProcessor(), retrofit.create(RewardApi::class.java),
            RestrictionLimitTimeMessage(timer, config), CooldownTimerMessage(timer, config), remoteConfig)
        // The store gets only this delegate as intent delegate, the collected labels list, and the
        // same config the delegate uses. The input starts as one text block holding the given
        // text.
        return chatStore(state(blog(blogUrl), listOf(TextBlock.Text(text, BlockType.TEXT))), ImmutableSet.of(sendMessage),
            labels, config)
    }

    private fun blog(blogUrl: String): Blog = chatBlog(blogUrl, live = true)

    private fun state(blog: Blog, text: List<TextBlock>): ChatStore.State = chatState(null, blog, text = text)

    /**
     * Fetches the channel's chat as raw text with the signed-in client; body!! throws and fails
     * the test if the response has no body.
     */
    private fun history(blogUrl: String): String =
        client.newCall(Request.Builder().url(server.baseUrl() + "blog/$blogUrl/public_video_stream/chat").build()).execute()
            .use { it.body!!.string() }

    private fun await(condition: () -> Boolean) = awaitMain(condition)
}
