/*
 * Exercises the how-to-earn-points store over real HTTP, with BonusService made from the app's
 * NetworkModule and pointed at a local server started for each test. create builds the store with
 * a bootstrapper that sends Started, so loading begins as soon as the store exists, from a state
 * holding two BonusLoading rows. Results arrive asynchronously, so every check first polls with
 * await; the last test also inflates the sheet's layout and binds HowGetPointsBinder to it.
 */
package live.sollevel.reward.domain.howgetpoints

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.RuntimeEnvironment
import app.mvi.BinderLifecycleObserver
import app.reward.HowGetPointsBinder
import app.reward.HowGetPointsViewImpl
import com.github.terrakok.modo.Modo
import com.github.terrakok.modo.ModoReducer
import com.github.terrakok.modo.Screen
import com.github.terrakok.modo.forward
import live.vkplay.reward.databinding.FragmentBottomSheetHowGetPointsBinding
import app.config2.DefaultConfigProvider
import bonuses.BonusService
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.vkplay.app.R
import live.vkplay.reward.domain.howgetpoints.HowGetPointsStore
import live.vkplay.reward.presentation.howgetpoints.HowGetPointsArgs
import live.vkplay.reward.presentation.howgetpoints.HowGetPointsItem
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
import reward.howgetpoints.delegate.HowGetPointsLoadingDelegate
import standin.server.StandInServer

/** Channel points, "how to earn points": the sheet's store with its loading delegate and the app's BonusService, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HowGetPointsStoreTest {

    private lateinit var server: StandInServer
    private lateinit var api: BonusService

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; baseUrl then carries it to Retrofit.
        server = StandInServer.start(0)
        val network = NetworkModule()
        // A bare OkHttpClient with no interceptors of its own; Moshi from the same module parses
        // the responses.
        api = network.provideRetrofitBuilder(OkHttpClient(), network.provideMoshi()).baseUrl(server.baseUrl()).build()
            .create(BonusService::class.java)
    }

    @After
    fun tearDown() {
        // Stopped after each test, so every test has its own server.
        server.stop()
    }

    @Test
    fun showsTheChannelsBonusesWithTheirIcons() {
        val store = create("alice")

        await(store) { !it.isLoading }

        assertFalse(store.state.isFailure)
        // The rows keep the server's order, and each icon follows its type string: stream_view
        // gives the watch icon, channel_follow the follow icon.
        assertEquals(
            listOf(
                HowGetPointsItem.BonusItem("Watching", "+10", "stream_view", "Watching", R.drawable.ic_points_watch),
                HowGetPointsItem.BonusItem("Following", "+300", "channel_follow", "Following", R.drawable.ic_points_follow),
            ),
            store.state.itemsList,
        )
    }

    @Test
    fun aFailedLoadShowsTheErrorItem() {
        // An unknown channel makes the load fail.
        val store = create("nobody")

        await(store) { !it.isLoading }

        assertTrue(store.state.isFailure)
        // On failure the two loading rows are replaced by a single Error row.
        assertEquals(listOf(HowGetPointsItem.Error), store.state.itemsList)
    }

    /** The sheet's view model and view as HowGetPointsComponent and the sheet join them: rows for the bonuses; close goes back. */
    @Test
    fun theSheetListsTheBonusesAndItsCloseGoesBack() {
        val store = create("alice")
        val modo = Modo(ModoReducer())
        modo.forward(TestScreen("stream"), TestScreen("HowGetPoints"))
        // The AppTheme wrapper gives the inflated views a theme to resolve attributes against; the
        // null parent leaves the root unattached.
        val root = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
            .inflate(R.layout.fragment_bottom_sheet_how_get_points, null)
        val binding = FragmentBottomSheetHowGetPointsBinding.bind(root)
        val viewModel = HowGetPointsBinder(modo, store, DefaultConfigProvider.INSTANCE)
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        BinderLifecycleObserver(viewModel, owner)
        // The view gets the binding through a lambda, so it works on the same inflated layout the
        // assertions read.
        viewModel.bind(HowGetPointsViewImpl { binding })
        owner.registry.currentState = Lifecycle.State.RESUMED

        await(store) { !it.isLoading }
        // Idling lets any list update posted to the main looper run before the adapter is counted;
        // two rows match the two bonuses above.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, binding.list.adapter!!.itemCount)

        // The click goes through the binder and the store, so its result is polled like the load;
        // a one-screen chain means the sheet was removed.
        root.findViewById<View>(R.id.header_close)!!.performClick()
        await(store) { modo.state.chain.size == 1 }
        assertEquals(listOf("stream"), modo.state.chain.map { it.id })
    }

    private class TestScreen(override val id: String) : Screen

    @Suppress("UNCHECKED_CAST")
    private fun create(blogUrl: String): HowGetPointsStore {
        // The second argument is the channel points name, which also becomes the first field of
        // the initial state.
        val args = HowGetPointsArgs(blogUrl, "Points")
        val delegate = HowGetPointsLoadingDelegate(api, args)
        val storeFactory = DefaultStoreFactory()
        val provider = HowGetPointsStoreProvider(storeFactory, SavedStateKeeperImpl(), args, DefaultConfigProvider.INSTANCE,
            setOf(delegate), setOf(delegate))
        // As app.di4.HowGetPointsComponent builds it when nothing was saved.
        val store = storeFactory.create<HowGetPointsStore.Intent, HowGetPointsStore.Event, HowGetPointsStoreProvider.Result,
            HowGetPointsStore.State, HowGetPointsStore.Effect>(
            "HowGetPointsStore", true,
            HowGetPointsStore.State(args.channelPointsName, true, false, listOf(HowGetPointsItem.BonusLoading, HowGetPointsItem.BonusLoading)),
            SimpleBootstrapper(HowGetPointsStore.Event.Started),
            { provider.executor as Executor<HowGetPointsStore.Intent, HowGetPointsStore.Event, HowGetPointsStore.State, HowGetPointsStoreProvider.Result, HowGetPointsStore.Effect> },
            HowGetPointsReducer() as Reducer<HowGetPointsStore.State, HowGetPointsStoreProvider.Result>,
        )
        return HowGetPointsStoreImpl(store, provider)
    }

    /**
     * Up to 250 rounds of idling and sleeping 20 ms, about 5 s of sleep, stopping once the
     * condition holds; the final assert prints the last state, so a timeout shows where loading
     * stood.
     */
    private fun await(store: HowGetPointsStore, condition: (HowGetPointsStore.State) -> Boolean) {
        var i = 0
        while (i++ < 250 && !condition(store.state)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("state: ${store.state}", condition(store.state))
    }
}
