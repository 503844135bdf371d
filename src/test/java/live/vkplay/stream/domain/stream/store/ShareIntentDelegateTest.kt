package live.vkplay.stream.domain.stream.store

import app.model.HostApi
import blocker.BlogBlocker
import chat.awaitMain
import chat.chatBlog
import chat.signedInSession
import chat.ChatTvState
import chat.signedInApi
import chattv.ChatTvStateStore
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.dravotra.core.strings.ResourceString
import app.config2.DefaultConfigProvider
import app.remoteconfig.ConfigValueReader
import connection.ConnectionState
import content.ContentType
import kotlinx.coroutines.runBlocking
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.stream.domain.stream.store.StreamReducer
import live.sollevel.stream.domain.stream.store.StreamStore
import live.sollevel.stream.domain.stream.store.StreamStoreFactory
import live.sollevel.stream.domain.stream.store.StreamStoreImpl
import live.vkplay.models.presentation.args.blog.ArgsCommon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.Result
import standin.server.StandInServer

/**
 * Share a stream, the host choice: the streamer watching another live channel picks "host" in the share
 * sheet, the stream screen sends HostAction, and ShareIntentDelegate, one of the stream store's view-event handlers,
 * makes the server host that channel on the streamer's own and shows the success text, and the host status the share
 * sheet reads (HostApi.getHost) names it; a refused request shows the error.
 */
@RunWith(RobolectricTestRunner::class)
class ShareIntentDelegateTest {

    private lateinit var server: StandInServer
    private lateinit var hostApi: HostApi
    private val stores = mutableListOf<StreamStoreImpl>()

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        hostApi = signedInApi(server, HostApi::class.java)
    }

    @After
    fun tearDown() {
        stores.forEach { it.delegateStore.dispose() }
        server.stop()
    }

    @Test
    fun theStreamerHostsTheWatchedChannel() {
        val labels = mutableListOf<StreamStore.StoreCommand>()
        val store = store(chatBlog("alice", live = true), labels)

        store.accept(StreamStore.ViewEvent.ControlEvent.HostAction("You host alice"))
        awaitMain { labels.isNotEmpty() }

        assertEquals(StreamStore.StoreCommand.ShowSuccess(ResourceString.Raw("You host alice")), labels[0])
        val status = runBlocking { hostApi.getHost("tester") } as Result.Success
        assertEquals("alice", status.value.data.hostStatusDto.hostForStreamerDto?.blogUrl)
    }

    @Test
    fun hostingOnesOwnChannelShowsTheError() {
        val labels = mutableListOf<StreamStore.StoreCommand>()
        val store = store(chatBlog("tester", live = true), labels)

        store.accept(StreamStore.ViewEvent.ControlEvent.HostAction("You host tester"))
        awaitMain { labels.isNotEmpty() }

        assertEquals(StreamStore.StoreCommand.ShowError(ResourceString.Res(live.vkplay.app.R.string.common_error_unknown)), labels[0])
    }

    /** The stream store as BlogStreamComponent builds it, already showing [blog], with the share delegate among its handlers. */
    private fun store(blog: Blog, labels: MutableList<StreamStore.StoreCommand>): StreamStoreImpl {
        val context = RuntimeEnvironment.getApplication()
        val blogArgs = ArgsCommon.BlogArgs.BlogArgsDefault(blog.blogUrl, ContentType.STREAM, null)
        val share = ShareIntentDelegate(notBlocked(), signedInSession(server.testUserId(), blogUrl = "tester"), hostApi, noConfig())
        val chatTvStateStore = object : ChatTvStateStore {
            override fun loadState() = ChatTvState.CHAT
            override fun saveState(chatTvState: ChatTvState) = Unit
        }
        val storeFactory = DefaultStoreFactory()
        val factory = StreamStoreFactory(context, storeFactory, SavedStateKeeperImpl(), DefaultConfigProvider.INSTANCE,
            blogArgs, chatTvStateStore, false, emptySet<Any>(), setOf(share))
        val initState = StreamStore.State(null, false, false, false, false, false, null, null, false, false,
            blog, false, false, blogArgs, null, false, false, ConnectionState.UNCONNECTED, true, false, null, null,
            ChatTvState.FULLSCREEN, null, false)
        val store = storeFactory.create("StreamStore", true, initState, SimpleBootstrapper<StreamStore.StoreAction>(),
            { factory.executor }, StreamReducer())
        store.labels(object : Observer<StreamStore.StoreCommand> {
            override fun onNext(value: StreamStore.StoreCommand) {
                labels += value
            }

            override fun onComplete() {
            }
        })
        return StreamStoreImpl(store, factory).also { stores += it }
    }

    /** The blocker, asked only by the report menu, which these tests do not open. */
    private fun notBlocked() = object : BlogBlocker {
        override suspend fun isBlocked(name: String) = false
        override suspend fun unblock(blog: Blog): Result<Unit, ResourceString> = Result.Success(Unit)
        override suspend fun block(blog: Blog): Result<Unit, ResourceString> = Result.Success(Unit)
    }

    /** The remote config, read only for share links, which these tests do not build. */
    private fun noConfig() = object : ConfigValueReader {
        override suspend fun readIntValue(configValue: app.remoteconfig.flags.ConfigValue<Int>, default: Boolean) = 0
        override suspend fun <T> readValue(configValue: app.remoteconfig.flags.ConfigValue<T>, default: Boolean): T = throw UnsupportedOperationException()
        override suspend fun readStringValue(configValue: app.remoteconfig.flags.ConfigValue<String>, default: Boolean) = ""
    }
}
