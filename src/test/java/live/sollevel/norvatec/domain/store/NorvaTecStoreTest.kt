/*
 * Runs the web checkout store against a local server that is started for each test. setUp signs a
 * test user in and saves the token and the fetched user in a CoroutineUserManagerImpl. It then
 * loads the remote config through ConfigManagerImpl and builds one NorvaTecLoadWebViewDelegateImpl
 * from these parts. Each test builds a store with store(), which starts it with
 * InitialLoadingWebView and records every Effect label in a list. await then pumps the main looper
 * until the expected labels or state appear. The first test checks the URL and page that the store
 * opens, and the second feeds it a load error.
 */
package live.sollevel.norvatec.domain.store

import android.content.Context
import android.os.Looper
import android.webkit.WebResourceError
import app.auth.UserStateSinkImpl
import app.config.AppConfig
import app.config.PlatformType
import app.config2.DefaultConfigProvider
import app.featuretoggle.ConfigManagerImpl
import app.featuretoggle.FeatureManagerImpl
import app.featuretoggle.RemoteConfigApi
import app.flavor.FlavorManager
import app.norvatec.webview.NorvaTecLoadWebViewDelegateImpl
import app.session.TokenStorage
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.dravotra.core.auth.CoroutineUserManagerImpl
import com.dravotra.core.auth.Token
import com.dravotra.core.auth.UserData
import com.dravotra.coroutines.UnconfinedDispatchers
import com.dravotra.netutils.okhttp.auth.AuthInterceptor
import com.google.common.collect.ImmutableSet
import device.DeviceIdentity
import kotlinx.coroutines.runBlocking
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.sollevel.commonapi.user.UserApi
import live.vkplay.commonui.error.FullScreenError
import network.NetworkModule
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import result.Result
import standin.server.StandInServer
import java.time.LocalDateTime

/**
 * Paying in the web checkout: the checkout store opens the channel's checkout page on the widget host from
 * the remote config, signed in with the user's token; a page that fails to load shows the no-internet error and
 * is loaded again.
 */
@RunWith(RobolectricTestRunner::class)
class NorvaTecStoreTest {

    private lateinit var server: StandInServer
    /**
     * The token from signInTestUser. AuthInterceptor reads it through its lambda on each request,
     * and the first test expects the same value inside the checkout URL.
     */
    private lateinit var access: String
    private lateinit var delegate: NorvaTecLoadWebViewDelegateImpl

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        access = server.signInTestUser()
        // App.onCreate fills this slot from the settings; the remote config's widget_link_host overrides it.
        AppConfig.INSTANCE.setWidgetsLinkHost(server.baseUrl())
        // App.onCreate takes the version from the package, which has none under Robolectric.
        AppConfig.versionName.setValue("1.0", AppConfig.`$$delegatedProperties`[4])
        // The Retrofit stack is built from the same NetworkModule providers the app uses, but its
        // base URL points at the local server and AuthInterceptor signs every call as the test
        // user.
        val network = NetworkModule()
        val moshi = network.provideMoshi()
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor { access }).build()
        val retrofit = network.provideRetrofitBuilder(client, moshi).baseUrl(server.baseUrl()).build()
        val context = RuntimeEnvironment.getApplication()
        // Each concern gets its own SharedPreferences file, so the saved token and the saved user
        // are kept apart in the Robolectric application.
        val session = CoroutineUserManagerImpl(ImmutableSet.of(),
            TokenStorage(context.getSharedPreferences("token", Context.MODE_PRIVATE), moshi),
            UnconfinedDispatchers, context.getSharedPreferences("user", Context.MODE_PRIVATE), UserStateSinkImpl(), moshi)
        // If fetching the current user fails, the cast to Result.Success throws, so setUp stops
        // here instead of saving an empty session.
        val me = (runBlocking { retrofit.create(UserApi::class.java).getCurrentUser() } as Result.Success<UserData>).value
        runBlocking {
            // The token expires an hour after setUp, so it stays valid for the whole test.
            session.saveToken(Token(access, "", LocalDateTime.now().plusHours(1)))
            session.saveUserData(me)
        }
        val config = ConfigManagerImpl(retrofit.create(RemoteConfigApi::class.java),
            context.getSharedPreferences("remote_config", Context.MODE_PRIVATE), UnconfinedDispatchers, moshi)
        // The config is fetched once, before any store exists, so the checkout URL is built with
        // the host that the server's config supplies.
        runBlocking { config.refreshConfig() }
        // The flavour is fixed to PlatformType.APP for the FeatureManagerImpl the delegate reads.
        val phone = object : FlavorManager {
            override val flavor = PlatformType.APP
        }
        // One delegate is built per test, and store() passes it to NorvaTecStoreDeps twice.
        delegate = NorvaTecLoadWebViewDelegateImpl(session,
            DeviceIdentity(context, context.getSharedPreferences("device", Context.MODE_PRIVATE)), FeatureManagerImpl(config, phone))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun opensTheSignedInCheckoutOfTheChosenLevel() {
        // "alice" is the blog URL and "12" the level id; the bootstrapper sends the level id in
        // InitialLoadingWebView.
        val (store, labels) = store(NorvaTecArgs("alice", "12"))
        await { labels.isNotEmpty() }

        // single() also fails the test if the start produced more than one label.
        val url = (labels.single() as NorvaTecStore.Effect.LoadWebView).url
        assertEquals(url, store.state.url)
        // Only the prefix is checked, since parameters follow the final "&". For a base URL B and
        // token T, the expected start is B +
        // "web-view/alice/purchase/12?ssource=WEB_VIEW#token=T&".
        assertTrue(url, url.startsWith(server.baseUrl() + "web-view/alice/purchase/12?ssource=WEB_VIEW#token=$access&"))
        // A plain OkHttpClient without AuthInterceptor fetches the page, so the URL alone must
        // lead to the page for level 12: "Gold" must appear and "Bronze" must not.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue(page, page.contains("Gold") && !page.contains("Bronze"))

        // OnReady stands for the page having finished loading; it must clear isLoading without
        // setting a full-screen error.
        store.accept(NorvaTecStore.Event.OnReady)
        await { !store.state.isLoading }
        assertEquals(null, store.state.fullScreenError)
        store.dispose()
    }

    @Test
    fun aPageThatFailsToLoadShowsNoInternetAndLoadsAgain() {
        // With no level id, the store still opens a checkout and emits its first label.
        val (store, labels) = store(NorvaTecArgs("alice", null))
        await { labels.isNotEmpty() }

        // A hand-built WebResourceError stands for a page that could not be resolved; the test
        // sets the error code and description directly.
        store.accept(NorvaTecStore.Event.UpdateError(object : WebResourceError() {
            override fun getErrorCode() = -2
            override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
        }))

        // The error causes a second LoadWebView. Because it equals the first, the same URL is
        // loaded again.
        await { labels.size == 2 }
        assertEquals(FullScreenError.NoInternet, store.state.fullScreenError)
        assertEquals(labels[0], labels[1])
        store.dispose()
    }

    /** Built as NorvaTecStoreDeps is meant to be built for a screen: the delegate handles both the start and the events. */
    @Suppress("UNCHECKED_CAST")
    private fun store(args: NorvaTecArgs): Pair<NorvaTecStoreImpl, MutableList<NorvaTecStore.Effect>> {
        val storeFactory = DefaultStoreFactory()
        // The executor that storeFactory.create asks for comes from these deps, so the store and
        // NorvaTecStoreImpl share one executor instance.
        val deps = NorvaTecStoreDeps(storeFactory, SavedStateKeeperImpl(), args, setOf(delegate), setOf(delegate), DefaultConfigProvider.INSTANCE)
        val labels = mutableListOf<NorvaTecStore.Effect>()
        // The initial state holds the blog URL, an empty URL, isLoading set to true and no error.
        // autoInit is false, so nothing runs until init() below.
        val store = NorvaTecStoreImpl(
            storeFactory.create(
                "NorvaTecStore", false, NorvaTecStore.State(args.blogUrl, "", true, null),
                SimpleBootstrapper(NorvaTecStore.Intent.InitialLoadingWebView(args.levelId)),
                { deps.executor as Executor<NorvaTecStore.Event, NorvaTecStore.Intent, NorvaTecStore.State, Any, NorvaTecStore.Effect> },
                NorvaTecReducer() as Reducer<NorvaTecStore.State, Any>,
            ),
            deps,
        )
        // The observer is attached before init(), so the label produced by the bootstrapper's
        // first intent is recorded.
        store.labels(object : Observer<NorvaTecStore.Effect> {
            override fun onNext(value: NorvaTecStore.Effect) { labels += value }
            override fun onComplete() {}
        })
        store.init()
        return store to labels
    }

    /**
     * Polls up to 250 times, each time idling the main looper and sleeping 20 ms, which gives
     * about five seconds. The final assertTrue fails the test if the condition still does not
     * hold.
     */
    private fun await(condition: () -> Boolean) {
        repeat(250) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
