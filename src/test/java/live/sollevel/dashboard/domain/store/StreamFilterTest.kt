/*
 * Checks the dashboard store with one ApplyingStreamFilterDelegate in both delegate sets, over
 * StreamFiltersRepositoryImpl backed by the "filters" preferences. setUp starts a server for each
 * test and marks the device as a phone when AppConfig.isTablet is unset. It then builds the store
 * through StoreProviders and idles the main looper once so start-up work settles. Tests select
 * filters through events, then assert on state, on the recorded effects and on what a second
 * repository reads from the same preferences.
 */
package live.sollevel.dashboard.domain.store

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import app.auth.OAuthState
import app.auth.UserEventSource
import app.auth.UserStateSinkImpl
import app.config.AppConfig
import app.config2.DefaultConfigProvider
import app.listing.StoreProviders
import app.model.StreamCatalogApi
import app.session.TokenStorage
import app.video.VideoIdEventSource
import app.video.VideoManagerImpl
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.dravotra.coroutines.DispatchersProviderImpl
import com.dravotra.core.auth.CoroutineUserManagerImpl
import com.dravotra.core.auth.User
import com.google.common.collect.ImmutableSet
import dashboard.filters.StreamFiltersRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import live.boosty.domain.dashboard.StreamFilterType
import live.boosty.presentation.di.SavedStateKeeperImpl
import managers.portal.ChannelUrlManagerImpl
import network.NetworkModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import result.Result
import standin.server.StandInServer
import streamfilters.StreamFiltersObservable

/**
 * Stream filters: the dashboard store with ApplyingStreamFilterDelegate as both action and intent
 * delegate, as the screen component builds it, over the app's StreamFiltersRepositoryImpl.
 */
@RunWith(RobolectricTestRunner::class)
class StreamFilterTest {

    private lateinit var server: StandInServer
    private lateinit var session: CoroutineUserManagerImpl
    private lateinit var store: DashboardStoreImpl
    private val effects = mutableListOf<DashboardStore.Effect>()
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        // A phone, as App fills the slot from the device's screen.
        if (AppConfig.isTablet.value == null) AppConfig.isTablet.value = false
        val network = NetworkModule()
        val moshi = network.provideMoshi()
        val catalog = network.provideRetrofitBuilder(OkHttpClient(), moshi).baseUrl(server.baseUrl()).build()
            .create(StreamCatalogApi::class.java)
        session = CoroutineUserManagerImpl(ImmutableSet.of(), TokenStorage(prefs("token"), moshi), DispatchersProviderImpl(),
            prefs("user"), UserStateSinkImpl(), moshi)
        // No extra buffer, so emit suspends until subscribers take the value; these tests send no
        // auth events.
        val events = MutableSharedFlow<Any>()
        val auth = object : UserEventSource {
            override fun getMutableFlow() = events
            override suspend fun emit(value: User) = events.emit(Result.Success(value))
            override suspend fun emitState(oAuthState: OAuthState) = events.emit(Result.Failure(oAuthState))
            override fun asFlow(): Flow<*> = events
        }
        // The same instance goes to the delegate and to its repository.
        val observable = StreamFiltersObservable()
        val filters = ApplyingStreamFilterDelegate(observable, repository(observable))
        val stateKeeper = SavedStateKeeperImpl()
        stateKeeper.attach(Robolectric.buildActivity(ComponentActivity::class.java).create().get())
        store = StoreProviders.createDashboardStore(DashboardStoreFactory(DefaultStoreFactory(), stateKeeper,
            VideoManagerImpl(DefaultConfigProvider.INSTANCE, prefs("video"), VideoIdEventSource(), moshi), auth, session,
            ChannelUrlManagerImpl(prefs("portal"), catalog), DefaultConfigProvider.INSTANCE, setOf(filters), setOf(filters)))
        store.labels(object : Observer<DashboardStore.Effect> {
            override fun onNext(value: DashboardStore.Effect) {
                effects += value
            }

            override fun onComplete() = Unit
        })
        // Runs the start-up work queued on the main looper before any test reads state.
        idle()
    }

    @After
    fun tearDown() {
        store.dispose()
        server.stop()
    }

    @Test
    fun aChosenFilterIsSavedShownAndClosesTheSheet() {
        // A new store starts on ALL_STREAMS.
        assertEquals(StreamFilterType.ALL_STREAMS, store.state.streamFilterType)

        store.accept(DashboardStore.Event.StreamFilterSelectedEvent(StreamFilterType.GAMES))
        // Waits for both the new filter in state and at least one effect.
        await { store.state.streamFilterType == StreamFilterType.GAMES && effects.isNotEmpty() }
        store.accept(DashboardStore.Event.OpenFiltersEvent)
        idle()

        // Selecting a filter emitted ReturnBack. OpenFiltersEvent then opens the sheet with the
        // current GAMES filter.
        assertEquals(listOf(DashboardStore.Effect.ReturnBack, DashboardStore.Effect.OpenFiltersEffect(StreamFilterType.GAMES)), effects)
        // A new repository with its own observable reads GAMES from the "filters" file, so the
        // choice was persisted.
        assertEquals(StreamFilterType.GAMES, runBlocking { repository(StreamFiltersObservable()).toKind() })
    }

    @Test
    fun choosingTheFilterAlreadyShownChangesNothing() {
        store.accept(DashboardStore.Event.StreamFilterSelectedEvent(StreamFilterType.LIFESTYLE))
        await { store.state.streamFilterType == StreamFilterType.LIFESTYLE && effects.isNotEmpty() }
        // Selecting the same filter again adds no effect, so the list keeps only the first
        // ReturnBack.
        store.accept(DashboardStore.Event.StreamFilterSelectedEvent(StreamFilterType.LIFESTYLE))
        idle()

        assertEquals(listOf(DashboardStore.Effect.ReturnBack), effects)
    }

    /**
     * A new repository on each call, but every instance shares session and the "filters" file.
     */
    private fun repository(observable: StreamFiltersObservable) =
        StreamFiltersRepositoryImpl(session, prefs("filters"), DefaultConfigProvider.INSTANCE, observable)

    private fun prefs(name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns once the condition holds, checking at most 250 times with an idle and a 20 ms sleep
     * between checks; otherwise the final assertEquals fails.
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
