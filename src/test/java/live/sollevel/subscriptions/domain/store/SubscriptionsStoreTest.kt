/*
 * Builds the subscriptions store through SubscriptionsStoreFactory with sources that call a local
 * StandInServer as a signed-in user. The sources and the store share one UserStateSinkImpl.
 * store() creates the store before any user is emitted, and loadedStore() then emits the user
 * fetched through the session and waits on the main thread until the live block holds streams.
 * Each test gets a fresh server from setUp and disposes its own store, and one ListProcessorImpl
 * is kept so a test can read what ShowAllDelegate sent to it.
 */
package live.sollevel.subscriptions.domain.store

import android.content.Context
import androidx.activity.ComponentActivity
import app.auth.UserStateSinkImpl
import app.config.AppConfig
import app.config2.DefaultConfigProvider
import app.flow.SuspendTrigger
import app.listprocessing.ListProcessorImpl
import app.model.StreamApi
import app.model.StreamCatalogApi
import app.subscriptions.data.RecommendSubscribingStreamSourceImpl
import app.subscriptions.data.SubscriptionsSourceImpl
import app.video.VideoIdEventSource
import app.video.VideoManagerImpl
import blocks.BlockType
import chat.awaitMain
import chat.signedInApi
import chat.signedInSession
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import kotlinx.coroutines.runBlocking
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.sollevel.subscriptions.domain.SubscriptionsBlock
import live.vkplay.app.R
import live.vkplay.subscriptions.data.HistoryStreamsSourceImpl
import network.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer
import subscriptions.delegate.ShowAllDelegate
import subscriptions.delegate.SubscriptionsLoadingDelegate

/**
 * Followed channels: the subscriptions store, built as ScreenComponent builds it (case 330), loads the
 * signed-in user's followed channels from the stand-in server once the user is known.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsStoreTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start(0)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Kept as a field so the show-all test can read the events ShowAllDelegate passed to it.
     */
    private val listProcessor = ListProcessorImpl()

    private val session = signedInSession("1")
    /**
     * Shared by every source and by loadedStore, which emits the user into it.
     */
    private val userChannel = UserStateSinkImpl()

    /** The store as case 330 builds it, once the signed-in user's live block has loaded. */
    private fun loadedStore(): SubscriptionsStore {
        // The store is created before the user is emitted, the same order the orientation test
        // relies on to see the blocks still loading.
        val store = store()
        // The !! throws during setup if the session returns no user.
        runBlocking { userChannel.emitUser(session.fetchUser(false)!!) }
        awaitMain { store.state.blocks.contentBlocks[BlockType.LIVE] is SubscriptionsBlock.LiveStreams }
        return store
    }

    /** The store as case 330 builds it, before the user is known. */
    private fun store(): SubscriptionsStore {
        // As MainActivity sets it on a phone.
        AppConfig.isTablet.setValue(false, AppConfig.`$$delegatedProperties`[37])
        val context = RuntimeEnvironment.getApplication()
        val streamApi = signedInApi(server, StreamApi::class.java)
        // One SuspendTrigger is handed to all three sources.
        val invalidation = SuspendTrigger()
        val loadingDelegate = SubscriptionsLoadingDelegate(
            RecommendSubscribingStreamSourceImpl(signedInApi(server, StreamCatalogApi::class.java), userChannel, invalidation),
            userChannel,
            SubscriptionsSourceImpl(streamApi, session, userChannel, invalidation),
            session,
            HistoryStreamsSourceImpl(streamApi, session, userChannel, invalidation),
        )
        val prefs = context.getSharedPreferences("video", Context.MODE_PRIVATE)
        // The state keeper is attached to a fully set-up activity before the factory receives it.
        val stateKeeper = SavedStateKeeperImpl().apply { attach(Robolectric.buildActivity(ComponentActivity::class.java).setup().get()) }
        // loadingDelegate goes into both sets, while ShowAllDelegate, holding the shared
        // listProcessor, goes only into the second.
        val store = SubscriptionsStoreFactory(context, DefaultStoreFactory(), stateKeeper,
            VideoManagerImpl(DefaultConfigProvider.INSTANCE, prefs, VideoIdEventSource(), NetworkModule().provideMoshi()),
            DefaultConfigProvider.INSTANCE, setOf(loadingDelegate), setOf(loadingDelegate, ShowAllDelegate(listProcessor))).create()
        return store
    }

    @Test
    fun turningTheScreenWhileTheBlocksLoadKeepsThemLoading() {
        val store = store()

        // Sent before any user is emitted, so both blocks are still their loading placeholders
        // when the orientation flag is checked.
        store.accept(SubscriptionsStore.Action.SetHorizontalOrientation)

        assertTrue(store.state.isHorizontalOrientation)
        assertEquals(SubscriptionsBlock.RecommendedStreamsLoading, store.state.blocks.contentBlocks[BlockType.RECOMMENDED])
        assertEquals(SubscriptionsBlock.LiveStreamsLoading, store.state.blocks.contentBlocks[BlockType.LIVE])
        store.dispose()
    }

    @Test
    fun theFollowedLiveChannelShowsInTheLiveBlock() {
        val store = loadedStore()
        // loadedStore has already waited for LiveStreams, so this cast holds.
        val live = store.state.blocks.contentBlocks[BlockType.LIVE] as SubscriptionsBlock.LiveStreams
        // Only the channel at blog URL bob comes back from the server as live.
        assertEquals(listOf("bob"), live.blogs.map { it.blogUrl })
        assertTrue(store.state.userAuthorized)
        assertFalse(store.state.noSubscriptions)
        store.dispose()
    }

    @Test
    fun seeAllOnTheLiveBlockOpensItsFullList() {
        val store = loadedStore()
        val labels = mutableListOf<SubscriptionsStore.Effect>()
        // Attached only after loading, so the ShowAll effect is the only label expected.
        store.labels(object : Observer<SubscriptionsStore.Effect> {
            override fun onNext(value: SubscriptionsStore.Effect) {
                labels += value
            }

            override fun onComplete() = Unit
        })

        store.accept(SubscriptionsStore.Action.ShowAll(BlockType.LIVE))
        awaitMain { labels.isNotEmpty() }

        assertEquals(listOf(SubscriptionsStore.Effect.ShowAll(R.string.subscriptions_live_title)), labels)
        val live = store.state.blocks.contentBlocks[BlockType.LIVE] as SubscriptionsBlock.LiveStreams
        // The full list shown is handed to listProcessor, whose replay cache holds just the live
        // block's blogs.
        assertEquals(listOf(live.blogs), listProcessor.events.replayCache)
        store.dispose()
    }
}
