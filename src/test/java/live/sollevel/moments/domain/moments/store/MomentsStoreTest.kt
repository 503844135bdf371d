/*
 * Exercises the moments store in three ways. It builds the store from MomentsStoreFactory with
 * chosen delegates and checks labels, feeds MomentsStoreReducer directly, and joins the paging,
 * filter and channel delegates against a StandInServer. The store() helper gives each test a fresh
 * DefaultStoreFactory, an empty bootstrapper and a label list filled through an observer. Slower
 * work is awaited by await(), which polls while draining the Robolectric main looper; quicker work
 * needs only one idle() before asserting.
 */
package live.sollevel.moments.domain.moments.store

import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import android.content.Context
import android.os.Looper
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.model.ClipApi
import app.model.StreamCatalogApi
import app.moments.paging.MomentFlowWrapper
import app.moments.paging.MomentsPagingProvider
import app.moments.paging.MomentsPagingSource
import chat.signedInApi
import com.google.common.collect.ImmutableSet
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import managers.portal.ChannelUrlManagerImpl
import moments.delegate.BlogChannelEffect
import moments.delegate.MomentsEffectHandler
import moments.delegate.VideoChannelEffect
import standin.server.StandInServer
import ui.dashboard.blog.BlogChannel
import app.video.VideoIdEventSource
import app.video.VideoManagerImpl
import content.ContentType
import kotlinx.coroutines.runBlocking
import live.sollevel.managers.video.VideoId
import live.vkplay.models.presentation.args.blog.ArgsCommon
import moments.delegate.OpenMomentDelegate
import network.NetworkModule
import org.robolectric.RuntimeEnvironment
import app.filter2.FilterManagerImpl
import app.config2.DefaultConfigProvider
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.sollevel.models.domain.moment.Moment
import live.sollevel.models.domain.moment.MomentCount
import live.sollevel.models.domain.user.BaseUser
import live.sollevel.videofilter.domain.Orders
import live.sollevel.videofilter.domain.TimeFilter
import live.vkplay.moments.presentation.moments.delegate.MomentItem
import moments.delegate.FilterMomentsDelegate
import mvi.Executor2
import com.dravotra.mvi.common.SuspendDelegationExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Clips of a channel: the moments store built from its factory's executor, its filter delegate and
 * its reducer.
 */
@RunWith(RobolectricTestRunner::class)
class MomentsStoreTest {

    @Test
    fun backClosesTheScreen() {
        val (store, effects) = store(emptySet())

        store.accept(MomentsStore.ScreenEvent.BackClicked)
        // Draining the main looper once lets the executor's work finish before the label list is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(MomentsStore.Effect.Back), effects)
        store.dispose()
    }

    @Test
    fun aChosenOrderIsSavedShownAndClosesTheSheet() {
        val filterManager = FilterManagerImpl()
        // FilterMomentsDelegate is the only delegate, over a FilterManagerImpl the test keeps so
        // it can read the saved order name.
        val (store, effects) = store(setOf(FilterMomentsDelegate(filterManager)))

        store.accept(MomentsStore.ScreenEvent.FilterSelected(Orders.LIKED))
        shadowOf(Looper.getMainLooper()).idle()

        // One FilterSelected does three things: it stores the order as "liked" in the manager,
        // sets state.order, and emits Back to close the sheet.
        assertEquals("liked", filterManager.orderName)
        assertEquals(Orders.LIKED, store.state.order)
        assertEquals(listOf(MomentsStore.Effect.Back), effects)
        store.dispose()
    }

    @Test
    fun aChosenOrderIsAlreadySavedWhenItsFilterChangeReloads() {
        val filterManager = FilterManagerImpl()
        val filters = FilterMomentsDelegate(filterManager)
        val ordersAtReload = mutableListOf<String>()
        // On each FilterChanged action, this executor records the order name the filter manager
        // holds at that moment, so the test can see when the reload happens relative to the save.
        val reload = object : Executor2<MomentsStore.Action, MomentsStore.State, MomentsStoreFactory.StoreAction, MomentsStore.Effect> {
            override suspend fun executeAction(
                context: SuspendDelegationExecutor<*, in MomentsStore.Action, MomentsStore.State, MomentsStoreFactory.StoreAction, MomentsStore.Effect>,
                action: MomentsStore.Action,
            ) {
                if (action == MomentsStore.Action.FilterChanged) ordersAtReload += filterManager.orderName
            }
        }
        val storeFactory = DefaultStoreFactory()
        // filters goes into both delegate sets and reload only into the second, and the assertion
        // below shows reload receives the FilterChanged action.
        val factory = MomentsStoreFactory(DefaultConfigProvider.INSTANCE, SavedStateKeeperImpl(), storeFactory, setOf(filters), setOf(filters, reload))
        val store = MomentsStoreImpl(
            storeFactory.create("MomentsStore", true, state(emptyList(), ""), SimpleBootstrapper(MomentsStore.Action.MonitorFilters),
                { factory.executor }, reducer),
            factory,
        )
        // Idling here lets the bootstrapped MonitorFilters action start before the order is
        // chosen.
        shadowOf(Looper.getMainLooper()).idle()

        store.accept(MomentsStore.ScreenEvent.FilterSelected(Orders.LIKED))
        shadowOf(Looper.getMainLooper()).idle()

        // There is exactly one reload, and it already sees "liked", so the order is saved before
        // FilterChanged reaches the executors.
        assertEquals(listOf("liked"), ordersAtReload)
        store.dispose()
    }

    @Test
    fun aTappedClipIsSavedAndOpensTheChannel() {
        val videos = videoManager()
        // With ContentType.STREAM in the blog args, a tapped clip both saves its id and opens the
        // channel named in the args.
        val (store, effects) = store(setOf(OpenMomentDelegate(videos, ArgsCommon.BlogArgs.BlogArgsDefault("streamer", ContentType.STREAM, null))))

        store.accept(MomentsStore.ScreenEvent.MomentClicked(moment("a")))
        await { effects.isNotEmpty() }

        assertEquals(listOf(MomentsStore.Effect.OpenMoment("streamer")), effects)
        // getVideoId suspends, so runBlocking reads it from the test thread.
        assertEquals(VideoId.MomentId("a"), runBlocking { videos.getVideoId() })
        store.dispose()
    }

    @Test
    fun onAClipsOwnScreenATappedClipIsOnlySaved() {
        val videos = videoManager()
        // With ContentType.MOMENT, the same tap saves the id but opens nothing.
        val (store, effects) = store(setOf(OpenMomentDelegate(videos, ArgsCommon.BlogArgs.BlogArgsDefault("streamer", ContentType.MOMENT, null))))

        store.accept(MomentsStore.ScreenEvent.MomentClicked(moment("b")))
        // Waits for the saved id, then drains the looper once more so that any effect the tap
        // emits is in the list before it is checked for emptiness.
        await { runBlocking { videos.getVideoId() } != null }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(VideoId.MomentId("b"), runBlocking { videos.getVideoId() })
        assertEquals(emptyList<MomentsStore.Effect>(), effects)
        store.dispose()
    }

    /** The paging, filter and channel delegates as BlogMomentsComponent joins them load the channel's clips from the stand-in server. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun aChannelsClipsLoadFromTheServer() {
        val server = StandInServer.start(0)
        val args = ArgsCommon.BlogArgs.BlogArgsDefault("alice", ContentType.STREAM, null)
        // The channel URL manager gets its own preferences and a StreamCatalogApi on the server;
        // updateBlogArgs runs before the pager exists, so the channel arguments are set before any
        // page loads.
        val channelUrls = ChannelUrlManagerImpl(RuntimeEnvironment.getApplication().getSharedPreferences("portal", Context.MODE_PRIVATE),
            signedInApi(server, StreamCatalogApi::class.java))
        runBlocking { channelUrls.updateBlogArgs(args) }
        val filterManager = FilterManagerImpl()
        val clipApi = signedInApi(server, ClipApi::class.java)
        // PagingConfig(20, 2, true, 20) means page size 20, prefetch distance 2, placeholders on
        // and initial load 20; the Provider builds a new MomentsPagingSource on each call.
        val pager = Pager(PagingConfig(20, 2, true, 20), null,
            MomentsPagingProvider(Provider { MomentsPagingSource(clipApi, channelUrls, filterManager) }))
        // The unchecked cast of the pager's flow to PagingData<Any> is what the @Suppress on this
        // test covers.
        val paging = MomentsEffectHandler(MomentFlowWrapper(pager.flow as Flow<PagingData<Any>>), DefaultConfigProvider.INSTANCE)
        val filters = FilterMomentsDelegate(filterManager)
        val videoChannel = VideoIdEventSource()
        val storeFactory = DefaultStoreFactory()
        val factory = MomentsStoreFactory(DefaultConfigProvider.INSTANCE, SavedStateKeeperImpl(), storeFactory,
            ImmutableSet.of(paging, filters), ImmutableSet.of(paging, filters, BlogChannelEffect(BlogChannel()), VideoChannelEffect(videoChannel, args)))
        val store = MomentsStoreImpl(
            storeFactory.create("MomentsStore", true, state(MomentsStore.State.loadingShimmers, ""),
                SimpleBootstrapper(MomentsStore.Action.LoadMoments, MomentsStore.Action.SubscribeMomentChannel,
                    MomentsStore.Action.MonitorFilters, MomentsStore.Action.MonitorBlog),
                { factory.executor }, reducer),
            factory,
        )
        // The finally block disposes the store and stops the server even when an assertion fails.
        try {
            await { store.state.moments.firstOrNull() is MomentItem.MomentContent }
            // single() also checks that the list holds exactly one item, the loaded clip, once
            // content appears.
            val clip = (store.state.moments.single() as MomentItem.MomentContent).moment
            assertEquals("301", clip.serverId)
            assertEquals("Great move", clip.title)
            assertEquals(MomentCount(300L, 25L), clip.count)
            assertFalse(store.state.isLoading)
        } finally {
            store.dispose()
            server.stop()
        }
    }

    private fun videoManager() = VideoManagerImpl(
        DefaultConfigProvider.INSTANCE,
        RuntimeEnvironment.getApplication().getSharedPreferences("video", Context.MODE_PRIVATE),
        VideoIdEventSource(),
        NetworkModule().provideMoshi(),
    )

    /**
     * Checks the condition up to 250 times, draining the main looper and sleeping 20 ms between
     * checks, about 5 seconds in all; the final assertTrue checks once more, so a condition that
     * turns true during the last sleep still passes.
     */
    private fun await(condition: () -> Boolean) {
        repeat(250) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /**
     * intentDelegates goes into the factory's first delegate set and the second is empty. The
     * bootstrapper sends no action, so nothing runs until a test calls accept. The returned list
     * is the one the observer keeps filling, so effects emitted later still appear in it.
     */
    private fun store(intentDelegates: Set<Any>): Pair<MomentsStoreImpl, List<MomentsStore.Effect>> {
        val storeFactory = DefaultStoreFactory()
        val factory = MomentsStoreFactory(DefaultConfigProvider.INSTANCE, SavedStateKeeperImpl(), storeFactory, intentDelegates, emptySet<Any>())
        val store = MomentsStoreImpl(
            storeFactory.create(
                name = "MomentsStore",
                autoInit = true,
                initialState = state(emptyList(), ""),
                bootstrapper = SimpleBootstrapper(),
                executorFactory = { factory.executor },
                reducer = reducer,
            ),
            factory,
        )
        val effects = mutableListOf<MomentsStore.Effect>()
        store.labels(object : Observer<MomentsStore.Effect> {
            override fun onNext(value: MomentsStore.Effect) {
                effects += value
            }

            override fun onComplete() = Unit
        })
        return store to effects
    }

    @Test
    fun theOpenedClipIsMarkedSelectedAndTheOthersNot() {
        val first = MomentItem.MomentContent(moment("a"), null, false)
        val second = MomentItem.MomentContent(moment("b"), null, true)

        // reduce is an extension on the state inside the Reducer, so with(reducer) brings it into
        // scope.
        val state = with(reducer) {
            // Starting with b selected, choosing a flips both flags: a becomes selected, b
            // unselected, and the PagingLoading item passes through unchanged.
            state(listOf(first, second, MomentItem.PagingLoading), "b")
                .reduce(MomentsStoreFactory.StoreAction.UpdateMomentServerId("a"))
        }

        assertEquals("a", state.momentServerId)
        assertTrue((state.moments[0] as MomentItem.MomentContent).isSelected)
        assertFalse((state.moments[1] as MomentItem.MomentContent).isSelected)
        assertEquals(MomentItem.PagingLoading, state.moments[2])
    }

    @Test
    fun newBlocksKeepLoadingOnlyWhenAsked() {
        val loading = state(emptyList(), "")

        // UpdateBlocks' flag decides isLoading: true keeps it on and false turns it off, with an
        // empty block list either way.
        assertTrue(with(reducer) { loading.reduce(UpdateBlocks(emptyList(), true)) }.isLoading)
        assertFalse(with(reducer) { loading.reduce(UpdateBlocks(emptyList(), false)) }.isLoading)
    }

    @Suppress("UNCHECKED_CAST")
    private val reducer = MomentsStoreReducer() as Reducer<MomentsStore.State, MomentsStoreFactory.StoreAction>

    /**
     * Every state built here uses the VIEWED order and TimeFilter.ALL; only the items and the
     * selected server id vary.
     */
    private fun state(moments: List<MomentItem>, momentServerId: String) =
        MomentsStore.State(moments, momentServerId, null, true, Orders.VIEWED, TimeFilter.ALL, false)

    /**
     * The serverId also goes into the title, and every moment gets the same BaseUser "streamer".
     */
    private fun moment(serverId: String) =
        Moment(serverId, null, BaseUser("1", "streamer"), "clip $serverId", null, "", MomentCount(0L, 0L), 10L, false, null, 0L)
}
