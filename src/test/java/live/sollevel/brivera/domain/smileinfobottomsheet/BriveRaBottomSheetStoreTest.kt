/*
 * Runs the emote info sheet's store against a StandInServer started for each test, through a
 * Retrofit SmileStream and LoadBriveRaIntentActionDelegate. The store helper builds the store with
 * a loading initial state for a given emote id. It also collects every label into a list and
 * returns both. await drives the main looper until the store's state meets a condition. The tests
 * check the loaded emote, owner and access type for a channel emote (402) and a global one (401),
 * and the error label for an unknown id. They also bind the sheet's layout through
 * BriveRaDelegate, and its close button has to lead to a Close label.
 */
package live.sollevel.brivera.domain.smileinfobottomsheet

import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.brivera.MoreActionEffect
import app.drarotro.BriveRaDelegate
import app.ui.loading.LoadingViewBinding
import app.brivera.LoadBriveRaIntentActionDelegate
import app.config2.DefaultConfigProvider
import app.drarotro.SmileAccessType
import app.paid.api.PaidFunctionsAvailableManager
import app.settings.SettingsStore2
import app.subscription.PriceTier
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.dravotra.coroutines.DispatchersProviderImpl
import com.dravotra.core.strings.ResourceString
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.boosty.presentation.stream.bottomsheetsmile.ElvoVoType
import live.sollevel.brivera.presentation.elvovo.ElvoVoArgs
import live.sollevel.chatapi.smile.SmileStream
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.smile.Smile
import live.sollevel.models.domain.user.BaseUser
import live.vkplay.app.R
import loading.LoadingStatus
import network.NetworkModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** The emote info card: the sheet's store loads the emote, its owner and its set from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BriveRaBottomSheetStoreTest {

    private lateinit var server: StandInServer
    private lateinit var api: SmileStream

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        val network = NetworkModule()
        // No auth interceptor here: these emote lookups run without a signed-in user.
        api = network.provideRetrofitBuilder(OkHttpClient(), network.provideMoshi()).baseUrl(server.baseUrl()).build()
            .create(SmileStream::class.java)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aChannelsPaidEmoteOffersTheSubscription() {
        // 402 belongs to alice's channel, and its owner in the state is alice though the args name
        // bob's blog, so the owner comes from the load, not from the args.
        val (store, _) = store("402")

        await(store) { it.loadingState != LoadingStatus.LOADING }

        val state = store.state
        assertEquals(LoadingStatus.SUCCESS, state.loadingState)
        assertEquals("alicegg", state.smile.name)
        assertEquals("alice", state.smileOwnerInfo!!.blog.blogUrl)
        assertEquals(SmileAccessType.SUBSCRIBE, state.dialogSmileType)
        // The set lists only 402 itself; each item is cast to SmileImage to read its id, so any
        // other item kind would fail the test.
        assertEquals(listOf("402"), state.smilesItemsList.map { (it as live.boosty.presentation.stream.pelreza.chat.smile.SmileItem.SmileImage).smile.id })
    }

    @Test
    fun aGlobalEmoteHasNoOwner() {
        val (store, _) = store("401")

        await(store) { it.loadingState != LoadingStatus.LOADING }

        assertEquals(LoadingStatus.SUCCESS, store.state.loadingState)
        assertEquals(null, store.state.smileOwnerInfo)
        // GLOBAL is also the initial state's access type, so it is the SUCCESS check above that
        // proves the load ran.
        assertEquals(SmileAccessType.GLOBAL, store.state.dialogSmileType)
    }

    @Test
    fun anUnknownEmoteShowsTheError() {
        val (store, labels) = store("999")

        await(store) { it.loadingState != LoadingStatus.LOADING }

        assertEquals(LoadingStatus.ERROR, store.state.loadingState)
        // The whole label list must be one ShowError with the generic unknown-error string, with
        // nothing else emitted.
        assertEquals(listOf(BriveRaBottomSheetStore.Effect.ShowError(ResourceString.Res(R.string.common_error_unknown))), labels)
    }

    @Test
    fun theCardShowsTheEmoteAndItsOwner() {
        // Only this test adds MoreActionEffect, through the helper's vararg, into the component's
        // first set next to the load delegate, and only this test clicks close.
        val (store, labels) = store("402", MoreActionEffect())
        await(store) { it.loadingState != LoadingStatus.LOADING }
        // Bound as BriveRaBottomSheet2 binds its view: LoadingViewBinding over the sheet's layout.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight)
        val binding = LoadingViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.fragment_bottom_sheet_smile_info, null))
        val view = BriveRaDelegate { binding }
        // Every event the view emits goes to the store as an Action; an event of any other type
        // would throw on the cast.
        view.events(object : Observer<Any> {
            override fun onComplete() {}
            override fun onNext(value: Any) = store.accept(value as BriveRaBottomSheetStore.Action)
        })
        // Renders once, after loading has finished, so the text views show the loaded emote name
        // and the owner's display name.
        view.render(store.state)

        assertEquals("alicegg", binding.smileNameTextView.text.toString())
        assertEquals("Alice", binding.personNameTextView.text.toString())
        binding.closeButton.performClick()
        // The condition ignores the state and checks the collected labels; await still idles the
        // looper so the click's label can arrive.
        await(store) { BriveRaBottomSheetStore.Effect.Close in labels }
    }

    /** Builds the store from its component as app.di4.BriveRaBottomSheetComponent does when nothing was saved. */
    @Suppress("UNCHECKED_CAST")
    private fun store(smileId: String, vararg more: Any): Pair<BriveRaBottomSheetStoreImpl, MutableList<BriveRaBottomSheetStore.Effect>> {
        // bob's blog fills the args and the initial state; the 402 test shows that the loaded
        // owner replaces it.
        val blog = Blog(3, "bob", false, BaseUser("3", "bob"), false, PriceTier.FREE, false, 0, null, "", false, "", "", false)
        val args = ElvoVoArgs(ElvoVoType.FOLLOW, blog, emptyList(), true, smileId, null)
        val paid = object : PaidFunctionsAvailableManager {
            // Answers true on every call.
            override suspend fun isAvailable() = true
        }
        val delegate = LoadBriveRaIntentActionDelegate(api, paid)
        // A real SharedPreferences file of the Robolectric application; the initial state's
        // animation flag is read from it through SettingsStore2.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
        val settings = SettingsStore2(prefs, DefaultConfigProvider.INSTANCE)
        val storeFactory = DefaultStoreFactory()
        val component = BriveRaBottomSheetStoreComponent(storeFactory, SavedStateKeeperImpl(), settings, args,
            setOf(delegate, *more), setOf(delegate), DispatchersProviderImpl())
        // An emote holding only its id; the 402 test's "alicegg" name has to come from the load.
        val smile = Smile(smileId, "", "", "", "", "", false, null)
        // Starts LOADING with no owner, no items and GLOBAL access, so every value asserted after
        // the wait comes from the load.
        val state = BriveRaBottomSheetStore.State(args.userId, LoadingStatus.LOADING, smileId, blog, smile, null, emptyList(),
            false, false, settings.smileAnimationEnabled.value as Boolean, SmileAccessType.GLOBAL)
        val store = storeFactory.create<BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.Label,
            BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult, BriveRaBottomSheetStore.State, BriveRaBottomSheetStore.Effect>(
            "BriveRaBottomSheetStore", true, state,
            SimpleBootstrapper(BriveRaBottomSheetStore.Label.None),
            { component.executor as Executor<BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.Label, BriveRaBottomSheetStore.State,
                BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult, BriveRaBottomSheetStore.Effect> },
            BriveRaBottomSheetReducer() as Reducer<BriveRaBottomSheetStore.State, BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult>,
        )
        // Labels are collected from the moment the store is made, so a label emitted right after
        // the bootstrap is not missed.
        val labels = mutableListOf<BriveRaBottomSheetStore.Effect>()
        store.labels(object : Observer<BriveRaBottomSheetStore.Effect> {
            override fun onComplete() {}
            override fun onNext(value: BriveRaBottomSheetStore.Effect) {
                labels += value
            }
        })
        return BriveRaBottomSheetStoreImpl(store, component) to labels
    }

    private fun await(store: BriveRaBottomSheetStore, condition: (BriveRaBottomSheetStore.State) -> Boolean) {
        var i = 0
        // At most 250 rounds of a looper idle plus a 20 ms sleep, so about 5 seconds pass before
        // the final assert fails with the state's text.
        while (i++ < 250 && !condition(store.state as BriveRaBottomSheetStore.State)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("state: ${store.state}", condition(store.state as BriveRaBottomSheetStore.State))
    }
}
