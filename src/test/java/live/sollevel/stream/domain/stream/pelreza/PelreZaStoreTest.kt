/*
 * Checks the pane store against SettingsStore2 on real preferences and a StreamActionProcessor
 * bus. setUp builds its factory with no action executors and one FullScreenIntentExecutor, then
 * the store with Start bootstrapped; the test sends intents one at a time and reads the state, the
 * settings flag or the bus's last replayed action right after each.
 */
package live.sollevel.stream.domain.stream.pelreza

import android.content.Context
import app.config2.DefaultConfigProvider
import app.settings.SettingsStore2
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import content.ContentType
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.vkplay.models.presentation.args.blog.ArgsCommon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The pane under the player: full screen, chat mode and banners. */
@RunWith(RobolectricTestRunner::class)
class PelreZaStoreTest {

    /**
     * A fresh bus per test instance, so its replay cache holds no actions from other tests.
     */
    private val bus = StreamActionProcessor()
    private lateinit var settings: SettingsStore2
    private lateinit var store: PelreZaStore

    @Suppress("UNCHECKED_CAST")
    @Before
    fun setUp() {
        // Robolectric gives each test fresh preferences, so the flag starts from its default.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
        settings = SettingsStore2(prefs, DefaultConfigProvider.INSTANCE)
        val args = ArgsCommon.BlogArgs.BlogArgsDefault("channel", ContentType.STREAM, null)
        val storeFactory = DefaultStoreFactory()
        val factory = PelreZaStoreFactory(
            storeFactory, SavedStateKeeperImpl(), bus, settings, args, false, DefaultConfigProvider.INSTANCE,
            emptySet<ActionExecutor>(), setOf(FullScreenIntentExecutor()),
        )
        // As app.di4.PelreZaComponent builds it when nothing was saved.
        store = PelreZaStoreImpl(
            storeFactory.create<PelreZaStore.Intent, PelreZaStore.Command, PelreZaStoreFactory.Result, PelreZaStore.State, Any>(
                "PelreZaStore", true,
                PelreZaStore.State(args, true, false, false, false, PelreZaStore.State.TabState(false, false, false)),
                SimpleBootstrapper(PelreZaStore.Command.Start),
                { factory.executor as Executor<PelreZaStore.Intent, PelreZaStore.Command, PelreZaStore.State, PelreZaStoreFactory.Result, Any> },
                PelreZaReducer() as Reducer<PelreZaStore.State, PelreZaStoreFactory.Result>,
            ),
            factory,
        )
    }

    @Test
    fun fullScreenChatModeAndBannersReachStateSettingsAndTheStreamBus() {
        store.accept(PelreZaStore.Intent.SetFullScreenState(true))
        // The state follows the intent at once, with no idling.
        assertTrue(store.state.isFullScreen)

        // The first toggle gives true, so the flag started false; the second flips it back, and
        // SetChatMode(true) sets it directly: false, true, false, true.
        store.accept(PelreZaStore.Intent.ChangeChatMode)
        assertEquals(true, settings.flag.value)
        store.accept(PelreZaStore.Intent.ChangeChatMode)
        assertEquals(false, settings.flag.value)
        store.accept(PelreZaStore.Intent.SetChatMode(true))
        assertEquals(true, settings.flag.value)

        store.accept(PelreZaStore.Intent.ShowBanners)
        // ShowBanners reaches the bus as a BannersHide action, read back as the latest entry of
        // its replay cache.
        assertEquals(StreamAction.BannersHide(false, true), bus.actions.replayCache.last())
    }
}
