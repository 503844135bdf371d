package live.sollevel.stream.domain.stream.sharebottomsheet

import app.config2.DefaultConfigProvider
import app.subscription.PriceTier
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.sollevel.models.data.host.HostStatusDto
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.user.BaseUser
import live.vkplay.models.presentation.alertDialog.content.HostAlertDialogType
import live.vkplay.stream.domain.stream.sharebottomsheet.ShareBottomSheetStore
import live.vkplay.stream.presentation.stream.sharebottomsheetfragment.ShareBottomSheetArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 34: the share sheet shares and closes, goes back to its channel, and offers hosting. */
@RunWith(RobolectricTestRunner::class)
class ShareBottomSheetStoreTest {

    private val blog = Blog(
        7, "streamer", false, BaseUser("42", "Streamer"), false, PriceTier.FREE, false, 10, null,
        "", false, "", "", false,
    )

    @Suppress("UNCHECKED_CAST")
    private fun store(state: ShareBottomSheetStore.State, labels: MutableList<ShareBottomSheetStore.Effect>): ShareBottomSheetStore {
        val storeFactory = DefaultStoreFactory()
        val components = ShareBottomSheetStoreComponents(
            storeFactory, SavedStateKeeperImpl(), DefaultConfigProvider.INSTANCE, ShareBottomSheetArgs(blog),
            setOf(ShareBottomSheetActionHandler()), emptySet<Any>(),
        )
        // As app.di4.ShareBottomSheetComponent builds it, without the host-status load.
        val store = ShareBottomSheetStoreImpl(
            storeFactory.create(
                "ShareBottomSheetStore", true, state, null,
                { components.executor as Executor<ShareBottomSheetStore.Action, ShareBottomSheetStore.Request, ShareBottomSheetStore.State, ShareBottomSheetStoreComponents.Result, ShareBottomSheetStore.Effect> },
                ShareBottomSheetReducer() as Reducer<ShareBottomSheetStore.State, ShareBottomSheetStoreComponents.Result>,
            ),
            components,
        )
        store.labels(object : Observer<ShareBottomSheetStore.Effect> {
            override fun onNext(value: ShareBottomSheetStore.Effect) { labels += value }
            override fun onComplete() {}
        })
        return store
    }

    @Test
    fun shareDismissesAndBackReturnsToTheChannel() {
        val labels = mutableListOf<ShareBottomSheetStore.Effect>()
        val store = store(ShareBottomSheetStore.State(blog, null, false, true), labels)

        store.accept(ShareBottomSheetStore.Action.ShareClick)
        store.accept(ShareBottomSheetStore.Action.BackClick)
        // Before the host status is known, the host button does nothing.
        store.accept(ShareBottomSheetStore.Action.HostClick)

        assertEquals(listOf(ShareBottomSheetStore.Effect.Dismiss, ShareBottomSheetStore.Effect.Back("streamer")), labels)
    }

    @Test
    fun hostClickWhileFreeOffersToHostTheStreamer() {
        val labels = mutableListOf<ShareBottomSheetStore.Effect>()
        val store = store(ShareBottomSheetStore.State(blog, HostStatusDto(HostStatusDto.HostState.FREE, null), false, false), labels)

        store.accept(ShareBottomSheetStore.Action.HostClick)

        assertEquals(listOf(ShareBottomSheetStore.Effect.ShowDialog(HostAlertDialogType("Streamer"))), labels)
    }
}
