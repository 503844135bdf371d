package app.chat.banners

import api.pinnedmessage.PinnedMessageApi
import api.pinnedmessage.getShortPinnedMessage
import app.reducers.FixedMessageDelegate
import chat.chatBlog
import chat.noSignIn
import chat.signedInSession
import founder.service.api.catalog.dto.ReactionCount
import kotlinx.coroutines.runBlocking
import app.api.PredictionApi
import app.stream.state.StreamActionProcessor
import chat.awaitMain
import chat.chatState
import chat.chatStore
import com.dravotra.netutils.okhttp.auth.AuthInterceptor
import live.sollevel.chatapi.pinnedmessage.PinnedMessageDto
import live.vkplay.chat.domain.chat.ChatStore
import network.NetworkModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import standin.server.StandInServer

/**
 * Pinned message and prediction banners: the load the chat's message loader starts for a streaming blog
 * goes through BannersDelegate to the pinned-message and prediction APIs of the stand-in server, and the chat reducer
 * turns the answer into the banners; a reaction to the pinned message goes through FixedMessageDelegate to the server.
 */
@RunWith(RobolectricTestRunner::class)
class ChatBannersLoadTest {

    private lateinit var server: StandInServer
    private lateinit var retrofit: Retrofit
    /**
     * The list collects every effect the store sends; any entry fails the test.
     */
    private val labels = mutableListOf<ChatStore.Effect>()

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        val access = server.signInTestUser()
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor { access }).build()
        val network = NetworkModule()
        retrofit = network.provideRetrofitBuilder(client, network.provideMoshi()).baseUrl(server.baseUrl()).build()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun reactingToThePinnedMessageReachesTheServer() {
        val banners = BannersDelegate(retrofit.create(PinnedMessageApi::class.java),
            retrofit.create(PredictionApi::class.java), StreamActionProcessor())
        // The delegate and the test's own polling share this API instance, so both hit the same
        // server with the same token.
        val pinnedApi = retrofit.create(PinnedMessageApi::class.java)
        val fixedMessage = FixedMessageDelegate(StreamActionProcessor(), signedInSession(server.testUserId()), noSignIn(),
            pinnedApi)
        val store = chatStore(chatState(server.testUserId(), chatBlog("alice", live = true)), setOf(fixedMessage), labels,
            actionDelegates = setOf(banners), actions = listOf(ChatStore.Action.LoadAction.Load("alice", true)))
        // The wait ensures the reaction is sent only after the pinned message has loaded into
        // state.
        awaitMain { store.state.fixedMessageState.pinnedMessageDto != null }

        store.accept(ChatStore.Event.FixedMessageEvent.SetReaction(ReactionCount.Reaction.FIRE))

        // The check is a blocking call to the suspend API on each poll. A missing message or
        // missing FIRE reaction makes the null-safe chain yield false, so polling goes on.
        awaitMain { runBlocking { pinnedApi.getShortPinnedMessage("alice") }?.reactions?.any { it.type == ReactionCount.Reaction.FIRE } == true }
        assertEquals(ReactionCount.Reaction.FIRE, store.state.fixedMessageState.pinnedMessageDto?.reacted)
        assertTrue(labels.isEmpty())
        store.dispose()
    }

    @Test
    fun pinnedMessageAndPredictionBecomeTheChatBanners() {
        val banners = BannersDelegate(retrofit.create(PinnedMessageApi::class.java),
            retrofit.create(PredictionApi::class.java), StreamActionProcessor())
        // Here the chat state has no user or blog, and BannersDelegate is registered both as a
        // delegate and as an action delegate.
        val store = chatStore(chatState(null, null), setOf(banners), labels, actionDelegates = setOf(banners),
            actions = listOf(ChatStore.Action.LoadAction.Load("alice", true)))

        // There are two banners: one for the pinned message and one for the prediction.
        awaitMain { store.state.banners.size == 2 }
        val pinned: PinnedMessageDto? = store.state.fixedMessageState.pinnedMessageDto
        assertEquals(901, pinned?.id)
        assertEquals("active", store.state.predictionState.prediction?.state)
        assertTrue(labels.isEmpty())
        store.dispose()
    }
}
