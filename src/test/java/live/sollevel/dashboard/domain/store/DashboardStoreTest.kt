/*
 * Exercises the dashboard store built by StoreProviders.createDashboardStore, with a fresh local
 * server for each test. setUp builds an anonymous catalog client and a token client, the session,
 * the video manager and the channel URL manager. It also builds a UserEventSource whose members
 * all use authEvents, so a test can emit sign-in results by hand. start() builds the store with
 * optional delegate sets and records labels into effects. Tests accept events, run the main looper
 * with idle or await, then assert on effects, state, preferences or the server. The last test
 * drives DashboardReducer alone.
 */
package live.sollevel.dashboard.domain.store

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import app.auth.OAuthState
import app.auth.UserEventSource
import app.auth.UserStateSinkImpl
import app.config2.DefaultConfigProvider
import app.listing.StoreProviders
import app.model.NoveltyApi
import app.model.StreamCatalogApi
import com.dravotra.core.strings.ResourceString
import com.dravotra.netutils.okhttp.auth.AuthInterceptor
import live.vkplay.dashboard.domain.store.HideItemDelegate
import live.vkplay.dashboard.domain.store.LoanMainNewsDelegate
import app.session.TokenStorage
import app.video.VideoIdEventSource
import app.video.VideoManagerImpl
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.dravotra.coroutines.DispatchersProviderImpl
import com.dravotra.core.auth.CoroutineUserManagerImpl
import com.dravotra.core.auth.User
import com.google.common.collect.ImmutableSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import live.boosty.domain.dashboard.StreamFilterType
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.sollevel.models.domain.dashboard.DashboardCategory
import live.sollevel.models.presentation.args.category.CategoryArgs
import live.vkplay.dashboard.domain.store.DashboardReducer
import managers.portal.ChannelUrlManagerImpl
import network.NetworkModule
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import result.Result
import standin.server.StandInServer

/**
 * The home dashboard: the dashboard store as StoreProviders builds it from DashboardStoreFactory, its
 * executor and DashboardReducer, with the channel URL manager over the app's catalog API on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardStoreTest {

    private lateinit var server: StandInServer
    private lateinit var portal: ChannelUrlManagerImpl
    private lateinit var store: DashboardStoreImpl
    /**
     * With extraBufferCapacity 1, tryEmit succeeds without suspending once a subscriber exists.
     * With no subscriber and no replay, the value is dropped.
     */
    private val authEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    /**
     * Filled in emission order by the labels observer registered in start().
     */
    private val effects = mutableListOf<DashboardStore.Effect>()
    /**
     * A getter, so each read asks Robolectric for the current application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    private lateinit var catalog: StreamCatalogApi
    private lateinit var noveltyApi: NoveltyApi
    private lateinit var auth: UserEventSource
    private lateinit var session: CoroutineUserManagerImpl
    private lateinit var videos: VideoManagerImpl

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        val network = NetworkModule()
        val moshi = network.provideMoshi()
        // A fresh token for the test user. The lambda hands it to AuthInterceptor on the client
        // used for the novelty API.
        val token = server.signInTestUser()
        val signedIn = network.provideRetrofitBuilder(OkHttpClient.Builder().addInterceptor(AuthInterceptor { token }).build(), moshi)
            .baseUrl(server.baseUrl()).build()
        // A client without the token, used by the portal manager and by the test where the server
        // refuses the hide.
        catalog = network.provideRetrofitBuilder(OkHttpClient(), moshi).baseUrl(server.baseUrl()).build()
            .create(StreamCatalogApi::class.java)
        noveltyApi = signedIn.create(NoveltyApi::class.java)
        // The "portal" preferences file, which openingThePortalAgainDropsTheStoredChannel reads
        // back through prefs("portal").
        portal = ChannelUrlManagerImpl(context.getSharedPreferences("portal", Context.MODE_PRIVATE), catalog)
        session = CoroutineUserManagerImpl(ImmutableSet.of(), TokenStorage(prefs("token"), moshi), DispatchersProviderImpl(),
            prefs("user"), UserStateSinkImpl(), moshi)
        videos = VideoManagerImpl(DefaultConfigProvider.INSTANCE, prefs("video"), VideoIdEventSource(), moshi)
        // The app's auth events as UserSessionImpl (not yet in the build) sends them: a sign-in as Result.Success.
        auth = object : UserEventSource {
            override fun getMutableFlow() = authEvents
            override suspend fun emit(value: User) = authEvents.emit(Result.Success(value))
            override suspend fun emitState(oAuthState: OAuthState) = authEvents.emit(Result.Failure(oAuthState))
            override fun asFlow(): Flow<*> = authEvents
        }
    }

    /**
     * Each call attaches a new SavedStateKeeperImpl to a newly created ComponentActivity and
     * replaces store. The sets reach DashboardStoreFactory in the order actionDelegates, then
     * intentDelegates.
     */
    private fun start(intentDelegates: Set<Any> = emptySet(), actionDelegates: Set<Any> = emptySet()) {
        val stateKeeper = SavedStateKeeperImpl()
        stateKeeper.attach(Robolectric.buildActivity(ComponentActivity::class.java).create().get())
        store = StoreProviders.createDashboardStore(DashboardStoreFactory(DefaultStoreFactory(), stateKeeper, videos,
            auth, session, portal, DefaultConfigProvider.INSTANCE, actionDelegates, intentDelegates))
        store.labels(object : Observer<DashboardStore.Effect> {
            override fun onNext(value: DashboardStore.Effect) {
                effects += value
            }

            override fun onComplete() = Unit
        })
    }

    @After
    fun tearDown() {
        // A test that fails before start() never sets store, so the check prevents an
        // UninitializedPropertyAccessException here.
        if (::store.isInitialized) store.dispose()
        server.stop()
    }

    @Test
    fun aCategoryTappedOnTheDashboardOpensThatCategory() {
        start()
        // The event carries a DashboardCategory. The expected effect wraps a Category with the
        // same fields plus an empty last string, inside CategoryArgs with false.
        store.accept(DashboardStore.Event.OpenCategoryEvent(DashboardCategory(7L, "7", "Games", 120L, "cover", false, true, false)))
        idle()

        val category = Category(7L, "7", "Games", 120L, "cover", false, true, false, "")
        assertEquals(listOf(DashboardStore.Effect.OpenCategoryEffect(CategoryArgs(category, false))), effects)
        // Opening a category leaves the filter at ALL_STREAMS.
        assertEquals(StreamFilterType.ALL_STREAMS, store.state.streamFilterType)
    }

    @Test
    fun openingThePortalAgainDropsTheStoredChannel() {
        start()
        // Fetching first stores the URL under portal_channel_url, which the next line confirms, so
        // the event has something to drop.
        val first = runBlocking { portal.getChannelUrl() }
        assertEquals(Result.Success::class.java, first.javaClass)
        assertNotNull(prefs("portal").getString("portal_channel_url", null))

        store.accept(DashboardStore.Event.OpenPortalEvent)
        idle()

        assertEquals(listOf(DashboardStore.Effect.OpenPortalEffect), effects)
        // After OpenPortalEvent the same key reads back null.
        assertNull(prefs("portal").getString("portal_channel_url", null))
    }

    @Test
    fun hidingAChannelWhileSignedOutWaitsForASuccessfulSignIn() {
        start()
        store.accept(DashboardStore.Event.OpenHideChannelAlertEvent("streamer", "Streamer"))
        // Waits until the store subscribes to authEvents; a tryEmit before then would be dropped.
        await { authEvents.subscriptionCount.value > 0 }
        assertEquals(emptyList<DashboardStore.Effect>(), effects)

        // A Failure carrying the loading state produces no effect.
        authEvents.tryEmit(Result.Failure(OAuthState.Loading.instance))
        idle()
        assertEquals(emptyList<DashboardStore.Effect>(), effects)

        // Any Success value, here a bare Any, releases the pending alert with the original name
        // and title.
        authEvents.tryEmit(Result.Success(Any()))
        idle()
        assertEquals(listOf(DashboardStore.Effect.OpenHideChannelAlertEffect("streamer", "Streamer")), effects)
    }

    @Test
    fun aHiddenChannelLeavesTheCatalogAndTheSuccessShows() {
        val token = server.signInTestUser()
        // A new token and a token client for HideItemDelegate, so the server accepts the hide.
        start(intentDelegates = setOf(HideItemDelegate(NetworkModule().provideRetrofitBuilder(
            OkHttpClient.Builder().addInterceptor(AuthInterceptor { token }).build(), NetworkModule().provideMoshi())
            .baseUrl(server.baseUrl()).build().create(StreamCatalogApi::class.java))))
        store.accept(DashboardStore.Event.HideItemEvent("bob", ResourceString.Raw("hidden"), ResourceString.Raw("failed")))
        await { effects.isNotEmpty() }

        assertEquals(listOf(DashboardStore.Effect.ShowSuccessEffect(ResourceString.Raw("hidden"))), effects)
        // Reads the hide list back with the same token and checks that its JSON contains bob's
        // blogUrl.
        val hidden = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "public_video_stream/hide/")
            .header("Authorization", "Bearer " + token).build()).execute().body!!.string()
        assertTrue(hidden, hidden.contains("\"blogUrl\":\"bob\""))
    }

    @Test
    fun aHideTheServerRefusesShowsTheError() {
        // The catalog client has no token, so the server refuses and the delegate emits the
        // "failed" text.
        start(intentDelegates = setOf(HideItemDelegate(catalog)))
        store.accept(DashboardStore.Event.HideItemEvent("bob", ResourceString.Raw("hidden"), ResourceString.Raw("failed")))
        await { effects.isNotEmpty() }

        assertEquals(listOf(DashboardStore.Effect.ShowErrorEffect(ResourceString.Raw("failed"))), effects)
    }

    @Test
    fun anUnreadNoveltyOpensTheWhatsNewSheetOnStart() {
        // Published before start() so LoanMainNewsDelegate finds it while the store starts up.
        server.publishNovelty("501")
        start(actionDelegates = setOf(LoanMainNewsDelegate(noveltyApi)))
        await { effects.isNotEmpty() }

        // single() also asserts there is exactly one effect, and the cast fails the test if it has
        // another type.
        val sheet = effects.single() as DashboardStore.Effect.OpenBottomSheetMainNewsEffect
        assertEquals(501L, sheet.mainNewsArgs.novelty.id)
        assertEquals("Clips", sheet.mainNewsArgs.novelty.title)
    }

    @Test
    fun aGroupTitleClickSelectsThatTabOfThatGroupOnly() {
        // Drives DashboardReducer directly, with no store or executor.
        val reducer = DashboardReducer()
        val streams = DashboardStoreFactory.DashboardIntent.AddStreams("live", 0, "Live", true, emptyList(), "catalog/live/", null)
        var state = DashboardStore.State(StreamFilterType.ALL_STREAMS, false, null, emptyList(), true, null)
        // Two group blocks, at positions 0 and 1, each holding the same streams intent.
        state = reduce(reducer, state, DashboardStoreFactory.DashboardIntent.AddGroupBlock(0, "g1", "Group", listOf(streams)))
        state = reduce(reducer, state, DashboardStoreFactory.DashboardIntent.AddGroupBlock(1, "g2", "Other", listOf(streams)))

        // Only group 1 changes. Its last field becomes 2, while group 0 keeps 0, as the expected
        // list shows.
        state = reduce(reducer, state, DashboardStoreFactory.DashboardIntent.OnGroupBlockTitleClick(1, 2))

        // The child block the reducer is expected to build from the AddStreams intent.
        val child = DashboardBlock.Streams("live", "Live", true, null, emptyList(), "catalog/live/")
        assertEquals(listOf(DashboardBlock.GroupBlock("g1", "Group", listOf(child), 0), DashboardBlock.GroupBlock("g2", "Other", listOf(child), 2)),
            state.blocks)
    }

    /**
     * The reducer is cast to Reducer<Any, Any> so any message can be passed, and the result is
     * cast back to State. The cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun reduce(reducer: DashboardReducer, state: DashboardStore.State, message: Any) =
        with(reducer as Reducer<Any, Any>) { state.reduce(message) } as DashboardStore.State

    private fun prefs(name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns as soon as the condition holds, checking at most 250 times with an idle and a 20 ms
     * sleep between checks. Otherwise the final assertEquals fails.
     */
    private fun await(condition: () -> Boolean) {
        repeat(250) {
            if (condition()) return
            idle()
            Thread.sleep(20)
        }
        assertEquals(true, condition())
    }
}
