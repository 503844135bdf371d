/*
 * Runs the restriction sheet's subscription-kind flow against a StandInServer. The sheet's
 * argument carries a live "alice" blog whose chat access level is SUBSCRIBERS. A
 * QuaviLiaSubscriptionKindActionDelegate reaches the server through ChannelSourceImpl over the
 * signed-in BlogStream API, while its blocker and cast controller are no-op objects. Each
 * ActionClick passes through the delegate to the server. The test waits for the matching effect,
 * then checks both the store's SubscriptionKind and the server's own isSubscribed for the blog.
 * The finally block stops the server even when an assertion fails.
 */
package live.sollevel.chat.domain.chat.quavilia

import android.content.Context
import app.cast2.CastController
import app.chat.restriction4.QuaviLiaSubscriptionKindActionDelegate
import app.config2.DefaultConfigProvider
import app.flags.NotificationPermissionManager
import blocker.BlogBlocker
import chat.awaitMain
import chat.chatBlog
import chat.signedInApi
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.dravotra.core.strings.ResourceString
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.sollevel.commonapi.channel.BlogStream
import live.sollevel.commonapi.channel.ChannelSourceImpl
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.Stream
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.Result
import standin.server.StandInServer

/**
 * In a followers-only chat, the restriction sheet's action follows the channel on the stand-in server (store
 * and delegate as QuaviLiaBottomSheetComponent cases 1 and 2 build them), and a second click unfollows it.
 */
@RunWith(RobolectricTestRunner::class)
class QuaviLiaFollowTest {

    @Test
    fun theActionFollowsTheChannelAndASecondClickUnfollowsIt() {
        val server = StandInServer.start(0)
        try {
            // The same API object backs both the delegate and followsAlice(), so the follow state
            // is checked on the server that the delegate called.
            val channels = signedInApi(server, BlogStream::class.java)
            val context = RuntimeEnvironment.getApplication()
            val live = chatBlog("alice", live = true)
            // Copied into the live blog's stream below, so the argument carries the SUBSCRIBERS
            // access level.
            val settings = Stream.ChatSettings(false, Stream.ChatSettings.AccessLevel.SUBSCRIBERS, null, null, null, 0L, 0L)
            val arguments = QuaviLiaBottomSheetArguments(QuaviLiaBottomSheetArguments.Type.SubscriptionKind(
                live.copy(stream = live.stream!!.copy(chatSettings = settings))))
            // Reports no blog as blocked and succeeds on every call, so blocking takes no part in
            // the flow.
            val nothingHidden = object : BlogBlocker {
                override suspend fun isBlocked(name: String) = false
                override suspend fun unblock(blog: Blog): Result<Unit, ResourceString> = Result.Success(Unit)
                override suspend fun block(blog: Blog): Result<Unit, ResourceString> = Result.Success(Unit)
            }
            // A dynamic proxy whose every method returns null. That works for methods returning
            // objects or nothing; a method returning a primitive would throw NullPointerException
            // if it were called.
            val noCast = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CastController::class.java)) { _, _, _ -> null }
            val delegate = QuaviLiaSubscriptionKindActionDelegate(ChannelSourceImpl(channels), arguments, nothingHidden,
                NotificationPermissionManager(context, context.getSharedPreferences("flags", Context.MODE_PRIVATE)),
                noCast as CastController)
            val storeFactory = DefaultStoreFactory()
            // storeFactory.create needs a Reducer typed on QuaviLiaResult messages, so the reducer
            // is cast to that type.
            @Suppress("UNCHECKED_CAST")
            val reducer = QuaviLiaReducer() as Reducer<QuaviLiaBottomSheetStore.State, QuaviLiaStoreFactory.QuaviLiaResult>
            // The delegate is given as an intent delegate. No action delegates are given.
            val factory = QuaviLiaStoreFactory(storeFactory, SavedStateKeeperImpl(), arguments, setOf(delegate), emptySet<Any>(),
                DefaultConfigProvider.INSTANCE)
            // The store starts with all three SubscriptionKind flags false and no bootstrapper, so
            // nothing changes until the first click.
            val store = QuaviLiaBottomSheetStoreWrapper(storeFactory.create("QuaviLiaBottomSheetStore", true,
                QuaviLiaBottomSheetStore.State(null, QuaviLiaBottomSheetStore.State.SubscriptionKind(false, false, false), null),
                null, { factory.executor }, reducer), factory)
            val labels = mutableListOf<QuaviLiaBottomSheetStore.Effect>()
            store.labels(object : Observer<QuaviLiaBottomSheetStore.Effect> {
                override fun onNext(value: QuaviLiaBottomSheetStore.Effect) { labels += value }
                override fun onComplete() {}
            })
            // One click object is reused. Its first text is shown on following and its second on
            // unfollowing, and those strings are what the awaited effects carry.
            val click = QuaviLiaBottomSheetStore.Action.SubscriptionKindAction.ActionClick("You follow alice", "You unfollowed alice")
            // Blocks on the server lookup and reads isSubscribed. A non-Success result would throw
            // ClassCastException and fail the test.
            fun followsAlice() = ((runBlocking { channels.getBlog("alice") } as Result.Success<*>).value
                as live.sollevel.models.data.blog.blogStream.Blog).isSubscribed

            store.accept(click)
            awaitMain { QuaviLiaBottomSheetStore.Effect.ShowSuccess(ResourceString.Raw("You follow alice")) in labels }
            // Only the middle flag turns on once the follow succeeds.
            assertEquals(QuaviLiaBottomSheetStore.State.SubscriptionKind(false, true, false), store.state.subscriptionKind)
            assertEquals(true, followsAlice())

            // The same click now unfollows, because the flow toggles on the current state. The
            // result is a ShowInfo effect rather than ShowSuccess.
            store.accept(click)
            awaitMain { QuaviLiaBottomSheetStore.Effect.ShowInfo(ResourceString.Raw("You unfollowed alice")) in labels }
            assertEquals(QuaviLiaBottomSheetStore.State.SubscriptionKind(false, false, false), store.state.subscriptionKind)
            assertEquals(false, followsAlice())
        } finally {
            server.stop()
        }
    }
}
