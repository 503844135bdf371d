/*
 * Runs the mention lookup end to end. An OkHttp client attaches the signed-in test user's access
 * value, a Retrofit API is built on the server's base URL, and GetMentionsDelegate is given to a
 * chat store whose state holds the test user and a live channel. The store receives the typed text
 * as a GetMentions event, and the test waits on the main thread until a Mention item appears.
 */
package mention.suggest

import chat.awaitMain
import chat.chatBlog
import chat.chatState
import chat.chatStore
import chat.signedInSession
import chat.viewers.VelroVoApi
import chat.viewers.ViewersStreamSourceImpl
import com.dravotra.netutils.okhttp.auth.AuthInterceptor
import live.boosty.presentation.stream.pelreza.chat.mention.MentionItem
import live.vkplay.chat.domain.chat.ChatStore
import network.NetworkModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/**
 * Mention suggestions while typing in the chat: the text after "@" is searched among the channel's chat users
 * on the stand-in server through GetMentionsDelegate, and the chat reducer lists the matches.
 */
@RunWith(RobolectricTestRunner::class)
class GetMentionsTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // Each test starts its own server and stops it in tearDown, so nothing carries over
        // between tests.
        server = StandInServer.start(0)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun typedMentionListsTheMatchingChatUsers() {
        val access = server.signInTestUser()
        // Every request passes through AuthInterceptor with the value that signInTestUser
        // returned.
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor { access }).build()
        val network = NetworkModule()
        val retrofit = network.provideRetrofitBuilder(client, network.provideMoshi()).baseUrl(server.baseUrl()).build()
        val mentions = GetMentionsDelegate(ViewersStreamSourceImpl(retrofit.create(VelroVoApi::class.java)),
            signedInSession(server.testUserId()))
        val store = chatStore(chatState(server.testUserId(), chatBlog("alice", live = true)), setOf(mentions))

        store.accept(ChatStore.Event.GetMentions("@da"))

        // The wait looks for a Mention item rather than for any entry, which skips other
        // MentionItem kinds. The assertion then expects exactly one match, Dave, for "@da".
        awaitMain { store.state.mentions.any { it is MentionItem.Mention } }
        assertEquals(listOf("Dave"), store.state.mentions.filterIsInstance<MentionItem.Mention>().map { it.name })
        // The store is disposed inside the test, before tearDown stops the server it talks to.
        store.dispose()
    }
}
