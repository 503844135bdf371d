/*
 * Runs the drop-box sheet's MVIKotlin store, with BoxBottomSheetDelegate and a Retrofit
 * BoxCampaignApi, against a StandInServer started for each test. The tests check the state it
 * reaches in three cases. A ready campaign gives its products, a refused campaign id sets the
 * error flag, and an unreachable host sets the error flag and leaves loading off. create builds
 * the factory, the store and its delegate wrapper from args that differ only in the campaign id.
 * await drives the main looper and sleeps between checks until a state condition holds or 250
 * rounds pass.
 */
package live.sollevel.boxes.domain

import android.os.Looper
import api.stream.BoxCampaignApi
import app.config2.DefaultConfigProvider
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.ConfigValue
import app.remoteconfig.flags.RemoteMarketUrl
import boxes.BoxBottomSheetType
import boxes.delegate.BoxBottomSheetDelegate
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.dravotra.netutils.okhttp.auth.AuthInterceptor
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.sollevel.models.domain.boxes.BoxArgs
import live.sollevel.models.domain.boxes.CampaignData
import live.sollevel.models.domain.boxes.Product
import network.NetworkModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * A ready drop box: the box sheet's store with BoxBottomSheetDelegate and the app's BoxCampaignApi,
 * against the stand-in server (alice's campaign 801 needs 300 points; the test user has 500).
 */
@RunWith(RobolectricTestRunner::class)
class BoxBottomSheetStoreTest {

    private lateinit var server: StandInServer
    private lateinit var api: BoxCampaignApi

    // The remote config reader (FeatureManagerImpl) is not in the build yet: flags read their defaults.
    private val defaults = object : ConfigValueReader {
        // Every read returns the flag's own defaultValue and ignores the default argument.
        override suspend fun readIntValue(configValue: ConfigValue<Int>, default: Boolean) = configValue.defaultValue
        override suspend fun <T> readValue(configValue: ConfigValue<T>, default: Boolean) = configValue.defaultValue
        override suspend fun readStringValue(configValue: ConfigValue<String>, default: Boolean) = configValue.defaultValue
    }

    @Before
    fun setUp() {
        // A new server for each test, stopped in tearDown, so nothing a test does on the server
        // carries over to the next.
        server = StandInServer.start(0)
        // The token from signInTestUser is added to each request by AuthInterceptor, so the
        // campaign calls run as the test user.
        val token = server.signInTestUser()
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor { token }).build()
        val network = NetworkModule()
        // The app's NetworkModule builds the Retrofit client here, with its Moshi, pointed at this
        // test's server.
        api = network.provideRetrofitBuilder(client, network.provideMoshi()).baseUrl(server.baseUrl()).build()
            .create(BoxCampaignApi::class.java)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun takingAReadyBoxShowsItsProducts() {
        val store = create(801)

        await(store) { it.products.isNotEmpty() }

        // The products come from the server's reply, not from the args: the store starts with an
        // empty list, and the refused case keeps it empty even though its args list the badge too.
        assertEquals(listOf(badge), store.state.products)
        assertFalse(store.state.isError)
        assertEquals(RemoteMarketUrl.MarketUrl.Instance.defaultValue, store.state.marketUrl)
    }

    @Test
    fun aRefusedRequestShowsTheError() {
        // Campaign 999 is refused by the server; apart from the id, its args are the same as
        // 801's.
        val store = create(999)

        await(store) { it.isError }

        assertTrue(store.state.products.isEmpty())
    }

    @Test
    fun aRequestWithoutAConnectionShowsTheError() {
        val network = NetworkModule()
        // Nothing listens on port 1 of the loopback address here, so the request fails to connect;
        // a plain OkHttpClient without the auth interceptor is enough for that.
        api = network.provideRetrofitBuilder(OkHttpClient(), network.provideMoshi()).baseUrl("http://127.0.0.1:1/").build()
            .create(BoxCampaignApi::class.java)
        val store = create(801)

        await(store) { it.isError }

        // After the failure, loading must be off as well as the error being on.
        assertFalse(store.state.isLoading)
    }

    /**
     * The executor and reducer are cast to the generic types that MVIKotlin's create expects,
     * hence the unchecked-cast suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun create(campaignId: Int): BoxBottomSheetStore {
        // Every store gets the same args apart from the id: the badge product, the 300 price named
        // in the class comment and the ready-box sheet type.
        val args = BoxArgs(CampaignData(campaignId, 300, true, listOf(badge), "available"), BoxBottomSheetType.BOX_READY)
        val delegate = BoxBottomSheetDelegate(api, args, defaults)
        // One DefaultStoreFactory is handed both to BoxBottomSheetStoreFactory and to the create
        // call below.
        val storeFactory = DefaultStoreFactory()
        val factory = BoxBottomSheetStoreFactory(storeFactory, SavedStateKeeperImpl(), args, DefaultConfigProvider.INSTANCE,
            setOf(delegate), setOf(delegate))
        // As app.di4.BoxBottomSheetScope builds it when nothing was saved.
        val store = storeFactory.create<BoxBottomSheetStore.BoxBottomSheetEvent, BoxBottomSheetStore.BoxBottomSheetNavigation,
            BoxBottomSheetStoreFactory.Result, BoxBottomSheetStore.State, BoxBottomSheetStore.BoxBottomSheetEffect>(
            "BoxBottomSheetStore", true,
            BoxBottomSheetStore.State(true, false, args.boxBottomSheetType, emptyList(), RemoteMarketUrl.MarketUrl.Instance.defaultValue),
            SimpleBootstrapper(BoxBottomSheetStore.BoxBottomSheetNavigation.NavigationScreens),
            { factory.executor as Executor<BoxBottomSheetStore.BoxBottomSheetEvent, BoxBottomSheetStore.BoxBottomSheetNavigation, BoxBottomSheetStore.State, BoxBottomSheetStoreFactory.Result, BoxBottomSheetStore.BoxBottomSheetEffect> },
            BoxBottomSheetReducer() as Reducer<BoxBottomSheetStore.State, BoxBottomSheetStoreFactory.Result>,
        )
        // The tests read state through this wrapper of the raw store and its factory.
        return BoxBottomSheetStoreDelegate(store, factory)
    }

    /**
     * At most 250 rounds, each idling the main looper and then sleeping 20 ms, so a failing wait
     * lasts at least 250 × 20 ms = 5 seconds.
     */
    private fun await(store: BoxBottomSheetStore, condition: (BoxBottomSheetStore.State) -> Boolean) {
        var i = 0
        while (i++ < 250 && !condition(store.state)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Checked once more after the loop, with the state in the message, so a timeout shows what
        // the store last held.
        assertTrue("state: ${store.state}", condition(store.state))
    }

    private companion object {
        /**
         * The one product that both the args and the ready campaign's expected state hold.
         */
        val badge = Product(1, "media/product-1.png", "Badge")
    }
}
