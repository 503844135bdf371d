package app.analytics

import android.content.Context
import app.auth.UserStateSinkImpl
import app.config.AppConfig
import app.config2.DefaultConfigProvider
import app.session.TokenStorage
import com.dravotra.core.auth.CoroutineUserManagerImpl
import com.dravotra.core.auth.Token
import com.dravotra.core.auth.UserData
import com.dravotra.coroutines.DispatchersProviderImpl
import com.dravotra.netutils.okhttp.auth.AuthInterceptor
import com.google.common.collect.ImmutableSet
import com.my.tracker.MyTracker
import events.EventSenderImpl
import java.time.LocalDateTime
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import live.sollevel.commonapi.user.UserApi
import network.NetworkModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.Result
import standin.server.StandInServer

/** Analytics and deferred deep links: the tracker starts with the signed-in user, and an install link is handed on. */
@RunWith(RobolectricTestRunner::class)
class TrackerAppDelegateTest {

    private lateinit var server: StandInServer
    private lateinit var session: CoroutineUserManagerImpl

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        // The key gets a known value here, so the later comparison with MyTracker's reported SDK
        // key means something.
        AppConfig.trackerSdkKey.setValue("tracker-key", AppConfig.`$$delegatedProperties`[20])
        val network = NetworkModule()
        val moshi = network.provideMoshi()
        val context = RuntimeEnvironment.getApplication()
        session = CoroutineUserManagerImpl(
            ImmutableSet.of(), TokenStorage(context.getSharedPreferences("token", Context.MODE_PRIVATE), moshi),
            DispatchersProviderImpl(), context.getSharedPreferences("user", Context.MODE_PRIVATE), UserStateSinkImpl(), moshi,
        )
        // The marker gives await a change to watch for; a user id left over from elsewhere could
        // otherwise satisfy it at once.
        MyTracker.getTrackerParams().customUserId = "stale"
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun theTrackerStartsWithTheSignedInUserAndAnInstallLinkBecomesADeferredDeepLink() = runBlocking {
        val me = signIn()
        val links = EventSenderImpl()
        val received = CompletableDeferred<String>()
        // Unconfined starts the collector in place, so it is subscribed before onAppCreate runs;
        // first() takes a single event and completes the deferred with it.
        launch(Dispatchers.Unconfined) { received.complete(links.events.first()) }

        TrackerAppDelegate(RuntimeEnvironment.getApplication(), links, DefaultConfigProvider.INSTANCE, session).onAppCreate()
        // This polls for up to about five seconds, because the tracker may get the user id after
        // onAppCreate returns.
        await { MyTracker.getTrackerParams().customUserId != "stale" }

        assertEquals(me.id, MyTracker.getTrackerParams().customUserId)
        assertEquals(AppConfig.INSTANCE.trackerSdkKey, MyTracker.getSdkKey())
        assertEquals(true, MyTracker.getTrackerConfig().isTrackingLocationEnabled)
        MyTracker.attribute("https://app.example/category/games")
        // withTimeout turns a missing deep-link event into a failure after 5 000 ms instead of a
        // hang.
        assertEquals("https://app.example/category/games", withTimeout(5_000) { received.await() })
    }

    /**
     * The user comes from the server's own current-user route, so the id checked later is the real
     * one. The cast fails if the call returns anything but Success. The saved token has an empty
     * refresh part and expires an hour ahead.
     */
    private suspend fun signIn(): UserData {
        val access = server.signInTestUser()
        val network = NetworkModule()
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor { access }).build()
        val api = network.provideRetrofitBuilder(client, network.provideMoshi()).baseUrl(server.baseUrl()).build()
            .create(UserApi::class.java)
        val me = (api.getCurrentUser() as Result.Success<UserData>).value
        session.saveToken(Token(access, "", LocalDateTime.now().plusHours(1)))
        session.saveUserData(me)
        return me
    }

    /**
     * There are up to 250 checks 20 ms apart, about five seconds. The final assertion re-checks
     * the condition, so running out of tries fails the test.
     */
    private fun await(condition: () -> Boolean) {
        for (i in 0 until 250) {
            if (condition()) break
            Thread.sleep(20)
        }
        assertEquals(true, condition())
    }
}
