package live.sollevel.domain

import app.config2.DefaultConfigProvider
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.vkplay.presentation.RalvoVikActionType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 36: the streamer card opens the streamer's channel from its action row and closes on back. */
@RunWith(RobolectricTestRunner::class)
class RalvoVikBottomSheetStoreTest {

    @Test
    fun actionOpensTheCardsChannelAndBackClosesTheSheet() {
        val storeFactory = DefaultStoreFactory()
        val provider = RalvoVikBottomSheetStoreProvider(
            storeFactory, SavedStateKeeperImpl(), RalvoVikBottomSheetArgs("streamer", "current"),
            emptySet<Any>(), emptySet<Any>(), DefaultConfigProvider.INSTANCE,
        )
        val store = RalvoVikBottomSheetStoreImpl(
            storeFactory.create(
                "RalvoVikBottomSheetStore", true,
                RalvoVikBottomSheetStore.State(RalvoVikBottomSheetStore.State.LOADING_ITEMS, null, false),
                null, { provider.executor },
                // The card's reducer waits on the chat banner types it shares a lambda with; these intents change no state.
                Reducer<RalvoVikBottomSheetStore.State, RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult> { this },
            ),
            provider,
        )
        val labels = mutableListOf<RalvoVikBottomSheetStore.Effect>()
        store.labels(object : Observer<RalvoVikBottomSheetStore.Effect> {
            override fun onNext(value: RalvoVikBottomSheetStore.Effect) { labels += value }
            override fun onComplete() {}
        })

        // The action row of another channel still opens the card's own streamer.
        store.accept(RalvoVikBottomSheetStore.Action.ActionClick(RalvoVikActionType.GoToChannel("other")))
        store.accept(RalvoVikBottomSheetStore.Action.BackClick)

        assertEquals(
            listOf(RalvoVikBottomSheetStore.Effect.ActionClick("streamer"), RalvoVikBottomSheetStore.Effect.CloseSheet),
            labels,
        )
    }
}
