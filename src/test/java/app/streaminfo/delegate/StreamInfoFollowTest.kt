package app.streaminfo.delegate

import android.os.Looper
import app.auth.SessionManager
import app.auth.UserSessionImpl
import app.config2.DefaultConfigProvider
import app.flags.ChannelStateFlags
import app.stream.state.StreamActionProcessor
import app.subscription.PriceTier
import blocker.BlogBlocker
import chat.ChatTvState
import chattv.ChatTvStateStore
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.utils.isAssertOnMainThreadEnabled
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.dravotra.core.auth.Token
import com.dravotra.core.auth.User
import com.dravotra.core.auth.UserData
import com.dravotra.core.strings.ResourceString
import com.dravotra.netutils.okhttp.auth.AuthInterceptor
import com.google.common.collect.ImmutableSet
import content.ContentType
import kotlinx.coroutines.runBlocking
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.sollevel.commonapi.channel.BlogStream
import live.sollevel.commonapi.channel.ChannelSourceImpl
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.user.BaseUser
import live.sollevel.streaminfo.domain.store.StreamInfoReducer
import live.sollevel.streaminfo.domain.store.StreamInfoStore
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext
import live.sollevel.streaminfo.domain.store.StreamInfoStoreImpl
import live.vkplay.app.R
import live.vkplay.models.presentation.args.blog.ArgsCommon
import network.NetworkModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.Result
import standin.server.StandInServer
import java.time.LocalDateTime

/**
 * Following from the stream info (job 26): the stream-info store as app.di4.StreamInfoComponent builds it, with the
 * follow handler (SetFollowIntentDelegate) and the app's channel API against the stand-in server. The test user
 * follows bob and not alice.
 */
@RunWith(RobolectricTestRunner::class)
class StreamInfoFollowTest {

    private lateinit var server: StandInServer
    private lateinit var api: BlogStream
    private val labels = mutableListOf<StreamInfoStore.StreamInfoLabel>()

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        val token = server.signInTestUser()
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor { token }).build()
        val network = NetworkModule()
        api = network.provideRetrofitBuilder(client, network.provideMoshi()).baseUrl(server.baseUrl()).build()
            .create(BlogStream::class.java)
        isAssertOnMainThreadEnabled = false
    }

    @After
    fun tearDown() {
        isAssertOnMainThreadEnabled = true
        server.stop()
    }

    @Test
    fun followingAChannelTurnsTheButtonToFollowedAndTheServerKeepsIt() {
        val store = store(blog("alice", PriceTier.NONE))

        store.accept(StreamInfoStore.StreamInfoIntent.SetFollow("Follow", "You follow Alice", "You unfollowed"))

        await { labels.isNotEmpty() && store.state.followEnabled }
        assertEquals(PriceTier.FREE, store.state.blog.subscriptionKind)
        assertEquals(listOf(StreamInfoStore.StreamInfoLabel.ShowSuccess(ResourceString.Raw("You follow Alice"))), labels)
        assertTrue((runBlocking { api.getBlog("alice") } as Result.Success).value.isSubscribed)
        store.dispose()
    }

    @Test
    fun theTvUnfollowAlertsYesUnfollowsWithTheAppsOwnText() {
        val store = store(blog("bob", PriceTier.FREE))

        store.accept(StreamInfoStore.StreamInfoIntent.Unsubscribe.Positive)

        await { labels.isNotEmpty() && store.state.followEnabled }
        assertEquals(PriceTier.NONE, store.state.blog.subscriptionKind)
        assertEquals(listOf(StreamInfoStore.StreamInfoLabel.ShowInfo(ResourceString.Res(R.string.you_unfollow))), labels)
        assertTrue(!(runBlocking { api.getBlog("bob") } as Result.Success).value.isSubscribed)
        store.dispose()
    }

    /** As StreamInfoComponent case 1 builds it, with the follow handler as the one intent handler. */
    private fun store(blog: Blog): StreamInfoStoreImpl {
        val args = ArgsCommon.BlogArgs.BlogArgsDefault(blog.blogUrl, ContentType.values().first(), null)
        val follow = SetFollowIntentDelegate(signedIn(), UserSessionImpl(), ChannelSourceImpl(api), NoBlocks,
            StreamActionProcessor(), NotificationsOn)
        val storeFactory = DefaultStoreFactory()
        val stateKeeper = SavedStateKeeperImpl()
        val factory = StreamInfoStoreContext(storeFactory, stateKeeper, args, ChatState, DefaultConfigProvider.INSTANCE,
            ImmutableSet.of<ActionHandler>(), ImmutableSet.of<EventHandler>(follow))
        val state = StreamInfoStore.State(true, true, true, blog, null, null, false, false, 0L, false, true, emptyList(),
            false, args, false, ChatTvState.CHAT, emptyList())
        @Suppress("UNCHECKED_CAST")
        val reducer = StreamInfoReducer() as Reducer<StreamInfoStore.State, StreamInfoStoreContext.StreamInfoAction>
        val created = storeFactory.create("StreamInfoStore", true, state, SimpleBootstrapper<StreamInfoStore.StreamInfoAction>(),
            { factory.executor }, reducer)
        val store = StreamInfoStoreImpl(created, factory)
        store.labels(object : Observer<StreamInfoStore.StreamInfoLabel> {
            override fun onNext(value: StreamInfoStore.StreamInfoLabel) {
                labels.add(value)
            }

            override fun onComplete() = Unit
        })
        return store
    }

    private fun blog(url: String, kind: PriceTier) =
        Blog(2, url, false, BaseUser("2", url), false, kind, false, 0, null, "", false, "", "", false)

    /** The signed-in test user as the session hands it out. */
    private fun signedIn() = object : SessionManager {
        override fun getUserData(): UserData? = null
        override suspend fun updateUserData(function1: UserData.() -> UserData?) = Unit
        override suspend fun fetchUser(refresh: Boolean): User? = User("1", "", "tester", "Tester", false, "", false, true,
            "tester", Token("", "", LocalDateTime.MAX), false, null, false, false, null, 0, false, false)
        override suspend fun saveUserData(userData: UserData) = Unit
        override suspend fun saveToken(token: Token) = Unit
        override suspend fun logout() = Unit
    }

    private object NoBlocks : BlogBlocker {
        override suspend fun isBlocked(name: String) = false
        override suspend fun unblock(blog: Blog): Result<Unit, ResourceString> = Result.Success(Unit)
        override suspend fun block(blog: Blog): Result<Unit, ResourceString> = Result.Success(Unit)
    }

    private object NotificationsOn : ChannelStateFlags {
        override fun isEmpty() = true
        override fun isLoading() = false
        override fun refresh() = Unit
        override fun clear() = Unit
    }

    private object ChatState : ChatTvStateStore {
        override fun loadState() = ChatTvState.CHAT
        override fun saveState(chatTvState: ChatTvState) = Unit
    }

    private fun await(condition: () -> Boolean) {
        repeat(250) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
