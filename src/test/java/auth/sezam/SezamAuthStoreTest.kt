package auth.sezam

import android.os.Looper
import app.auth.OAuthState
import app.auth2.StandInOAuthRequester
import app.auth5.OAuthEventSource
import auth.AuthUrlHandler
import auth.SezamAuthIntentDelegateImpl
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.dravotra.core.auth.UserData
import com.dravotra.core.auth.data.oauth.OAuthResultDto
import com.dravotra.coroutines.DispatchersProviderImpl
import com.dravotra.netutils.okhttp.auth.AuthInterceptor
import com.google.common.collect.ImmutableSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.sollevel.authorization.domain.sezam.AuthUrlParams
import live.sollevel.commonapi.user.UserApi
import logging.Logger2
import network.NetworkModule
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.Result
import standin.server.StandInServer

/**
 * Log in on the sign-in store: it opens the sign-in page, and the code of the OAuth redirect becomes the
 * tokens of a signed-in session on the channel the main screen reads; a redirect whose state is not the one sent
 * is refused without using the code.
 */
@RunWith(RobolectricTestRunner::class)
class SezamAuthStoreTest {

    companion object {
        /** App (the manifest's Application) fills AppConfig from these; the sign-in URL reads them. */
        @JvmStatic
        @BeforeClass
        fun settings() {
            // Runs once per class, before the application fills its config. A property already
            // given to the JVM keeps its value; only missing ones are set.
            for (name in listOf("FOUNDER_API_BASE_URL", "OAUTH_API_BASE_URL", "WS_API_BASE_URL", "WS_HEADER_ORIGIN",
                    "CLICKHOUSE_URL", "AUTH_BASE_URL")) {
                if (System.getProperty(name) == null) System.setProperty(name, "http://127.0.0.1:1/")
            }
            // Equal to the redirect field, so the server's Location header starts with it and
            // signIn can replace it.
            if (System.getProperty("AUTH_REDIRECT_URL") == null) System.setProperty("AUTH_REDIRECT_URL", "streamappmobile://app/oauth_redirect")
            for (name in listOf("APP_LINK_HOST", "STREAM_LINK_HOST", "RECORD_LINK_HOST", "MOMENT_LINK_HOST", "WIDGETS_LINK_HOST",
                    "TRACKER_SDK_KEY")) {
                if (System.getProperty(name) == null) System.setProperty(name, "127.0.0.1:1")
            }
        }
    }

    /**
     * Started in setUp and stopped in tearDown, so each test gets a fresh server.
     */
    private lateinit var server: StandInServer
    private val redirect = "streamappmobile://app/oauth_redirect"
    /**
     * The state sent in the sign-in URL. The refusal test passes a different one.
     */
    private val params = AuthUrlParams("state-58", "client", "ru_RU", redirect)
    private val logger = object : Logger2 {
        override fun send(event: String, extra: String?, value: String) = Unit
        override suspend fun logDevice() = Unit
        override fun logException(thread: Thread, e: Throwable, fatal: Boolean) = Unit
    }
    /**
     * Shared by the intent delegate, which publishes token results on it, and by the collector,
     * which records them.
     */
    private val channel = OAuthEventSource()
    private val results = mutableListOf<Any?>()
    private val labels = mutableListOf<SezamAuthStore.Label>()
    /**
     * Unconfined runs the collection on the publishing thread until it first suspends, so results
     * grows as soon as the channel emits.
     */
    private val collector = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        // Started before each test builds its store, so the collector is in place when the store
        // publishes.
        collector.launch { channel.asFlow().collect { results += it } }
    }

    @After
    fun tearDown() {
        // Cancelling the scope ends the collection started in setUp.
        collector.cancel()
        server.stop()
    }

    @Test
    fun theRedirectCodeBecomesASignedInSession() {
        val store = store()
        // The first label comes from the Init action at bootstrap, before any intent. Its URL must
        // equal what the same params build with the same logger.
        assertEquals(SezamAuthStore.Label.OpenAuthUrl(params.buildAuthUrl(logger)), labels.first())

        store.accept(SezamAuthStore.Intent.AuthSuccess(signIn(), params.state))

        // The second label arrives after the code exchange, which can complete after accept
        // returns, so the test polls for it.
        await { labels.size == 2 }
        assertEquals(SezamAuthStore.Label.Dismissed.instance, labels[1])
        // single fails unless exactly one result was published, and the casts fail unless it is a
        // success holding tokens.
        val tokens = (results.single() as Result.Success<*>).value as OAuthResultDto
        // The access token signs the test account in at the server.
        assertEquals("tester", me(tokens.accessToken).nick)
        store.dispose()
    }

    @Test
    fun aRedirectWithAnotherStateIsRefusedAndTheCodeLeftUnused() {
        val store = store()
        val code = signIn()

        store.accept(SezamAuthStore.Intent.AuthSuccess(code, "forged"))

        await { labels.size == 2 }
        assertEquals(SezamAuthStore.Label.Dismissed.instance, labels[1])
        // A wrong state publishes one failure that holds the idle OAuth state, with no tokens.
        assertEquals(listOf(Result.Failure(OAuthState.Idle.instance)), results)
        // The code still exchanges successfully afterwards, which shows the store did not spend it
        // on the server.
        assertTrue(requester().requestOAuth(code) is Result.Success)
        store.dispose()
    }

    /**
     * Each call builds a new requester bound to this server's address and to the state the params
     * sent.
     */
    private fun requester() = StandInOAuthRequester(server.baseUrl(), params.state)

    /** As the sign-in screen's component builds it: the URL handler at Init, the intent delegate for the redirect. */
    private fun store(): SezamAuthStoreWrapper {
        // The store's executor is taken from the component through AuthStoreHolder, typed as a
        // factory of SezamAuthStoreImpl. Its reducer is StateReducer.
        val storeFactory = DefaultStoreFactory()
        val component = SezamAuthComponent(DispatchersProviderImpl(), SavedStateKeeperImpl(), storeFactory,
            ImmutableSet.of(SezamAuthIntentDelegateImpl(requester(), channel, params)),
            ImmutableSet.of(AuthUrlHandler(params, logger)))
        val created = storeFactory.create("SezamAuthStore", true, SezamAuthStore.State.instance,
            SimpleBootstrapper(SezamAuthStore.Action.Init.instance),
            AuthStoreHolder(component, SezamAuthComponent::class.java, "store", "getStore()Lauth/sezam/SezamAuthStoreImpl;", 0)
                as () -> SezamAuthStoreImpl,
            StateReducer())
        val store = SezamAuthStoreWrapper(created, component)
        // The label subscription is added right after creation and records labels in emission
        // order.
        store.labels(object : Observer<SezamAuthStore.Label> {
            override fun onNext(value: SezamAuthStore.Label) {
                labels += value
            }

            override fun onComplete() = Unit
        })
        // Waits for the Init label, so each test starts with exactly one label recorded.
        await { labels.isNotEmpty() }
        return store
    }

    /** The stand-in sign-in page's "Sign in" button: its redirect carries the code. */
    private fun signIn(): String {
        // Redirects are not followed, so the response keeps the Location header that carries the
        // app redirect and its code.
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val form = FormBody.Builder().add("client_id", params.clientId).add("redirect_uri", redirect)
            .add("state", params.state).add("decision", "allow").build()
        val location = client.newCall(Request.Builder().url(server.authUrl()).post(form).build()).execute()
            .use { it.header("Location")!! }
        return location.replace(redirect, "http://redirect/").toHttpUrl().queryParameter("code")!!
    }

    private fun me(access: String): UserData {
        val network = NetworkModule()
        val moshi = network.provideMoshi()
        // AuthInterceptor is given the access token for each request, so getCurrentUser is asked
        // on behalf of the signed-in account.
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor { access }).build()
        val api = network.provideRetrofitBuilder(client, moshi).baseUrl(server.baseUrl()).build().create(UserApi::class.java)
        // runBlocking waits for the suspend call. A failure result fails the cast.
        return (runBlocking { api.getCurrentUser() } as Result.Success<*>).value as UserData
    }

    /**
     * Polls up to 250 times with a 20 ms sleep, draining the main looper each round so posted work
     * runs. The final assert fails the test if the condition never held.
     */
    private fun await(condition: () -> Boolean) {
        for (i in 0 until 250) {
            if (condition()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
