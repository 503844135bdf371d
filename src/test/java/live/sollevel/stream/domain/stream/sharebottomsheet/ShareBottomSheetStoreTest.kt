/*
 * Checks the share sheet store's labels and its host status loading. Every test builds the store
 * through store(), with ShareBottomSheetReducer and the components' executor. The initial state
 * comes from each test. A bootstrapper that sends Request.LoadHostStatus exists only when the test
 * passes actors, so the other tests never load a status. The blog fixture supplies the values the
 * labels must carry: its "streamer" in Back and its owner's name in the host dialog.
 */
package live.sollevel.stream.domain.stream.sharebottomsheet

import app.config2.DefaultConfigProvider
import app.subscription.PriceTier
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import app.auth.SessionManager
import app.model.HostApi
import chat.awaitMain
import chat.signedInSession
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.dravotra.core.auth.User
import java.lang.reflect.Proxy
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.vkplay.stream.domain.stream.sharebottomsheet.LoadHostStatusDelegate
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

/** The share sheet shares and closes, goes back to its channel, and offers hosting. */
@RunWith(RobolectricTestRunner::class)
class ShareBottomSheetStoreTest {

    /**
     * "streamer" comes back in Effect.Back and the owner name "Streamer" in the host dialog, so
     * the assertions below trace back to these two fields.
     */
    private val blog = Blog(
        7, "streamer", false, BaseUser("42", "Streamer"), false, PriceTier.FREE, false, 10, null,
        "", false, "", "", false,
    )

    /**
     * Casts the executor and reducer to the factory's generic types, which cannot be checked at
     * run time. The labels observer is attached before the store is returned, so no label is
     * missed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun store(
        state: ShareBottomSheetStore.State,
        labels: MutableList<ShareBottomSheetStore.Effect>,
        actors: Set<Any> = emptySet(),
    ): ShareBottomSheetStore {
        val storeFactory = DefaultStoreFactory()
        // The actors go into the components. With none, no bootstrapper is given and the store
        // starts idle on the given state.
        val components = ShareBottomSheetStoreComponents(
            storeFactory, SavedStateKeeperImpl(), DefaultConfigProvider.INSTANCE, ShareBottomSheetArgs(blog),
            setOf(ShareBottomSheetActionHandler()), actors,
        )
        // As app.di4.ShareBottomSheetComponent builds it; the host status loads only where a test hands in its actor.
        val store = ShareBottomSheetStoreImpl(
            storeFactory.create(
                "ShareBottomSheetStore", true, state,
                if (actors.isEmpty()) null else SimpleBootstrapper(ShareBottomSheetStore.Request.LoadHostStatus),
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
        // The host status is null here, and HostClick is then expected to publish nothing.
        val store = store(ShareBottomSheetStore.State(blog, null, false, true), labels)

        store.accept(ShareBottomSheetStore.Action.ShareClick)
        store.accept(ShareBottomSheetStore.Action.BackClick)
        // Before the host status is known, the host button does nothing.
        store.accept(ShareBottomSheetStore.Action.HostClick)

        // Two labels, not three, confirms that the host click was ignored. Their order follows the
        // order of the clicks.
        assertEquals(listOf(ShareBottomSheetStore.Effect.Dismiss, ShareBottomSheetStore.Effect.Back("streamer")), labels)
    }

    @Test
    fun hostClickWhileFreeOffersToHostTheStreamer() {
        val labels = mutableListOf<ShareBottomSheetStore.Effect>()
        val store = store(ShareBottomSheetStore.State(blog, HostStatusDto(HostStatusDto.HostState.FREE, null), false, false), labels)

        store.accept(ShareBottomSheetStore.Action.HostClick)

        // The dialog carries the owner's display name from the blog's BaseUser, not the blog's
        // "streamer".
        assertEquals(listOf(ShareBottomSheetStore.Effect.ShowDialog(HostAlertDialogType("Streamer"))), labels)
    }

    @Test
    fun aGuestOpeningTheSheetGetsTheFreeHostStatus() {
        // Delegates everything to a signed-in session for user "1", except fetchUser, which
        // returns no user.
        val guest = object : SessionManager by signedInSession("1") {
            override suspend fun fetchUser(refresh: Boolean): User? = null
        }
        // A guest has no blog to host from, so the host API is never asked.
        val hostApi = Proxy.newProxyInstance(HostApi::class.java.classLoader, arrayOf(HostApi::class.java)) { _, method, _ ->
            throw AssertionError("unexpected call: ${method.name}")
        } as HostApi
        // Passing LoadHostStatusDelegate as an actor turns on the bootstrapper, which sends
        // LoadHostStatus when the store starts.
        val store = store(ShareBottomSheetStore.State(blog, null, false, true), mutableListOf(), setOf(LoadHostStatusDelegate(hostApi, guest)))

        // The status arrives asynchronously, so the test waits for it instead of reading the state
        // at once. The host API proxy throws on any call, so FREE here can only come without the
        // API.
        awaitMain { store.state.hostStatusDto != null }
        assertEquals(HostStatusDto.HostState.FREE, store.state.hostStatusDto!!.state)
    }
}
