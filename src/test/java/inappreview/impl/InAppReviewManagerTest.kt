package inappreview.impl

import android.app.Activity
import android.content.Context
import app.auth.SessionManager
import app.belnolin.BooleanFlowCollector
import app.config.PlatformType
import app.featuretoggle.ConfigManagerImpl
import app.featuretoggle.FeatureManagerImpl
import app.featuretoggle.RemoteConfigApi
import app.flavor.FlavorManager
import app.paid.PaidFunctionsAvailableManagerImpl
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.AvailabilityFlag
import app.remoteconfig.flags.ConfigValue
import com.dravotra.core.auth.Token
import com.dravotra.core.auth.User
import com.dravotra.core.auth.UserData
import com.dravotra.coroutines.UnconfinedDispatchers
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import live.boosty.data.inappreview.UserAvailableReviewDialogImpl
import logging.Logger2
import network.NetworkModule
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.review.ReviewActivityCallbacks
import app.review.ReviewPromptTrigger
import review2.ReviewPreferences
import standin.server.StandInServer

/**
 * Rate the app: the review prompt (the category screen's BooleanFlowCollector, AppComponent case 221) is offered
 * only to a user whose account is marked ready to review, once the app has been opened often enough and installed long
 * enough (the remote config's thresholds, defaults 3 opens / 72 h), and not again within the repeat time after a request.
 */
@RunWith(RobolectricTestRunner::class)
class InAppReviewManagerTest {

    private lateinit var server: StandInServer
    private lateinit var features: ConfigValueReader
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The gate and ReviewPreferences use the same preferences file, so what the hooks and
     * recordReviewRequest write is what the gate reads.
     */
    private val prefs = context.getSharedPreferences("review", Context.MODE_PRIVATE)
    /**
     * A logger that does nothing, as ReviewPreferences needs one.
     */
    private val review = ReviewPreferences(prefs, object : Logger2 {
        override fun send(event: String, extra: String?, value: String) = Unit
        override suspend fun logDevice() = Unit
        override fun logException(thread: Thread, e: Throwable, fatal: Boolean) = Unit
    })

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        val network = NetworkModule()
        val moshi = network.provideMoshi()
        val retrofit = network.provideRetrofitBuilder(okhttp3.OkHttpClient(), moshi).baseUrl(server.baseUrl()).build()
        val config = ConfigManagerImpl(retrofit.create(RemoteConfigApi::class.java),
            context.getSharedPreferences("remote_config", Context.MODE_PRIVATE), UnconfinedDispatchers, moshi)
        // Loads the remote config before any reader is built; with UnconfinedDispatchers the
        // refresh completes inside runBlocking.
        runBlocking { config.refreshConfig() }
        val served = FeatureManagerImpl(config, object : FlavorManager {
            override val flavor = PlatformType.APP
        })
        // The served config has no feature section; paid functions (off by default) are switched on here.
        features = object : ConfigValueReader by served {
            override suspend fun <T> readValue(configValue: ConfigValue<T>, default: Boolean): T =
                @Suppress("UNCHECKED_CAST")
                if (configValue is AvailabilityFlag.IsAvailable) true as T else served.readValue(configValue, default)
        }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Both PaidFunctionsAvailableManagerImpl and UserAvailableReviewDialogImpl get the same stub
     * session, whose fetchUser returns a user carrying readyToReview as its last argument.
     */
    private fun reviewGate(readyToReview: Boolean): BooleanFlowCollector {
        val session = object : SessionManager {
            override fun getUserData(): UserData? = null
            override suspend fun updateUserData(function1: UserData.() -> UserData?) = Unit
            // The token never expires, because its expiry is LocalDateTime.MAX.
            override suspend fun fetchUser(refresh: Boolean): User? = User("1", "", "bob", "bob", false, "", false, false,
                null, Token("", "", LocalDateTime.MAX), false, null, false, false, null, 0, true, readyToReview)
            override suspend fun saveUserData(userData: UserData) = Unit
            override suspend fun saveToken(token: Token) = Unit
            override suspend fun logout() = Unit
        }
        return InAppReviewManagerImpl(PaidFunctionsAvailableManagerImpl(features, session), features, prefs,
            UserAvailableReviewDialogImpl(session))
    }

    /** The app's start hook records the install date; the test moves it back [days]. */
    private fun installedDaysAgo(days: Long) {
        // The app's start hook is run first, and the install date it records is then replaced.
        ReviewPromptTrigger(review).onAppCreate()
        // For days = 4 this is 4 × 24 × 3,600,000 = 345,600,000 ms earlier, more than 72 h; commit
        // writes synchronously, so the gate sees the new value.
        prefs.edit().putLong("install_date_time", System.currentTimeMillis() - days * 24 * 3_600_000L).commit()
    }

    /** Each activity start counts as an open of the app. */
    private fun opened(times: Int) {
        // The activity is only built, never created; the callback only receives it as an argument.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // Calls the start callback directly, once per counted open.
        repeat(times) { ReviewActivityCallbacks(review).onActivityStarted(activity) }
    }

    @Test
    fun offersTheReviewAfterTheThirdOpenAndNotAgainRightAfterARequest() = runBlocking {
        val gate = reviewGate(readyToReview = true)
        installedDaysAgo(4)
        opened(2)
        // Two opens are still below the open-count threshold.
        assertFalse(gate.get())

        opened(1)
        // The third open meets the threshold while the install age already qualifies.
        assertTrue(gate.get())

        // A recorded request closes the gate again within the repeat time.
        review.recordReviewRequest()
        assertFalse(gate.get())
    }

    @Test
    fun neverOffersTheReviewToAUserTheServerHasNotMarkedReady() = runBlocking {
        val gate = reviewGate(readyToReview = false)
        installedDaysAgo(4)
        // Five opens and four days would pass the other checks, so only readyToReview = false
        // keeps the gate closed.
        opened(5)
        assertFalse(gate.get())
    }
}
