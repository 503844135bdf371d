/*
 * Builds the streamer card store by hand with DefaultStoreFactory, the executor from
 * RalvoVikBottomSheetStoreProvider and a reducer that returns state unchanged, and records its
 * labels. One test checks that an action click and a back click become labels. The other adds
 * SetFollowIntentDelegate over a signed-in session against a freshly started server, then checks
 * both the label and the server's subscription flag.
 */
package live.sollevel.domain

import android.content.Context
import app.auth.UserSessionImpl
import app.config2.DefaultConfigProvider
import app.domain.delegate.SetFollowIntentDelegate
import app.flags.NotificationPermissionManager
import blocker.BlogBlocker
import chat.awaitMain
import chat.chatBlog
import chat.signedInApi
import chat.signedInSession
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.dravotra.core.strings.ResourceString
import kotlinx.coroutines.runBlocking
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.sollevel.commonapi.channel.BlogStream
import live.sollevel.commonapi.channel.ChannelSourceImpl
import live.sollevel.models.domain.dashboard.Blog
import live.vkplay.presentation.RalvoVikActionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.Result
import standin.server.StandInServer

/** The streamer card opens the streamer's channel from its action row, closes on back, and follows the streamer. */
@RunWith(RobolectricTestRunner::class)
class RalvoVikBottomSheetStoreTest {

    /**
     * Filled in emission order by the observer that open() registers.
     */
    private val labels = mutableListOf<RalvoVikBottomSheetStore.Effect>()

    /**
     * intentDelegates go to the provider and the other delegate set is empty. blog seeds State
     * together with LOADING_ITEMS and false.
     */
    private fun open(
        args: RalvoVikBottomSheetArgs,
        intentDelegates: Set<Any> = emptySet(),
        blog: Blog? = null,
    ): RalvoVikBottomSheetStore {
        val storeFactory = DefaultStoreFactory()
        val provider = RalvoVikBottomSheetStoreProvider(
            storeFactory, SavedStateKeeperImpl(), args, intentDelegates, emptySet<Any>(), DefaultConfigProvider.INSTANCE,
        )
        // The Bootstrapper is null, so nothing is dispatched at creation. Each call of the
        // executor lambda reads provider.executor.
        val store = RalvoVikBottomSheetStoreImpl(
            storeFactory.create(
                "RalvoVikBottomSheetStore", true,
                RalvoVikBottomSheetStore.State(RalvoVikBottomSheetStore.State.LOADING_ITEMS, blog, false),
                null, { provider.executor },
                // The card's reducer waits on the chat banner types it shares a lambda with; these intents change no state.
                Reducer<RalvoVikBottomSheetStore.State, RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult> { this },
            ),
            provider,
        )
        store.labels(object : Observer<RalvoVikBottomSheetStore.Effect> {
            override fun onNext(value: RalvoVikBottomSheetStore.Effect) { labels += value }
            override fun onComplete() {}
        })
        return store
    }

    @Test
    fun actionOpensTheCardsChannelAndBackClosesTheSheet() {
        // The first args value, "streamer", is the one the ActionClick label reports below.
        val store = open(RalvoVikBottomSheetArgs("streamer", "current"))

        // The action row of another channel still opens the card's own streamer.
        store.accept(RalvoVikBottomSheetStore.Action.ActionClick(RalvoVikActionType.GoToChannel("other")))
        // Nothing is awaited between these accepts and the assertion, so both labels must be
        // emitted synchronously.
        store.accept(RalvoVikBottomSheetStore.Action.BackClick)

        assertEquals(
            listOf(RalvoVikBottomSheetStore.Effect.ActionClick("streamer"), RalvoVikBottomSheetStore.Effect.CloseSheet),
            labels,
        )
    }

    /** The follow button as RalvoVikComponent case 3 wires it, against the stand-in server (the test user follows bob, not alice). */
    @Test
    fun followingTheStreamerOnTheirOwnCardReachesTheServer() {
        // Port 0 lets the system pick a free port. The finally block stops the server even when an
        // assertion fails.
        val server = StandInServer.start(0)
        try {
            val channels = signedInApi(server, BlogStream::class.java)
            val context = RuntimeEnvironment.getApplication()
            // Reports no blog as blocked and returns success from block and unblock.
            val nothingHidden = object : BlogBlocker {
                override suspend fun isBlocked(name: String) = false
                override suspend fun unblock(blog: Blog): Result<Unit, ResourceString> = Result.Success(Unit)
                override suspend fun block(blog: Blog): Result<Unit, ResourceString> = Result.Success(Unit)
            }
            // Uses the session of the server's test user, a channel source over the signed-in
            // BlogStream API, and notification flags in the "flags" preferences. Its args match
            // the card's.
            val follow = SetFollowIntentDelegate(signedInSession(server.testUserId()), UserSessionImpl(),
                ChannelSourceImpl(channels), nothingHidden,
                NotificationPermissionManager(context, context.getSharedPreferences("flags", Context.MODE_PRIVATE)),
                RalvoVikBottomSheetArgs("alice", "alice"))
            val store = open(RalvoVikBottomSheetArgs("alice", "alice"), setOf(follow), chatBlog("alice", live = true))

            // The strings are the follow and unfollow messages; the expected label carries the
            // first.
            store.accept(RalvoVikBottomSheetStore.Action.ChangeFollowStatus("You follow Alice", "You unfollowed"))

            // Polls until the first label arrives, since the delegate has to call the server
            // first.
            awaitMain { labels.isNotEmpty() }
            // The card's own streamer gets the new status (notifications are on, so no permission prompt follows).
            assertEquals(listOf(RalvoVikBottomSheetStore.Effect.SetFollowStatus(true, ResourceString.Raw("You follow Alice"))), labels)
            // Reads alice from the server again. The cast to Success fails the test on any other
            // result.
            val alice = runBlocking { channels.getBlog("alice") } as Result.Success<*>
            assertTrue((alice.value as live.sollevel.models.data.blog.blogStream.Blog).isSubscribed)
        } finally {
            server.stop()
        }
    }
}
