/*
 * Loads a pinned message through a real Retrofit stack from a local server and renders it with
 * FixedMessageViewImplDelegate. The store gets BannersDelegate as its action delegate and
 * FixedMessageDelegate as its handler. Its Load action at creation makes it fetch the pinned
 * message, and the test waits on the main thread until the state holds it. A minimal ChatView
 * forwards dispatched events into the store, and the binding carries only the FixedMessageView.
 * render is called by hand after each awaited state change.
 */
package live.boosty.presentation.stream.pelreza.chat.fixedmessage

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import api.pinnedmessage.PinnedMessageApi
import app.api.PredictionApi
import app.chat.banners.BannersDelegate
import app.reducers.FixedMessageDelegate
import app.stream.state.StreamActionProcessor
import chat.awaitMain
import chat.chatBlog
import chat.chatState
import chat.chatStore
import chat.noSignIn
import chat.signedInSession
import databinding.FragmentChatBinding
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import com.dravotra.commonui.ext.LCHandler
import com.dravotra.coroutines.DispatchersProviderImpl
import com.dravotra.netutils.okhttp.auth.AuthInterceptor
import kotlinx.coroutines.Job
import live.boosty.presentation.stream.pelreza.chat.ChatView
import live.sollevel.chatapi.smile.SmileStream
import live.vkplay.app.R
import live.vkplay.chat.domain.chat.ChatStore
import live.vkplay.chat.presentation.chat.banners.fixedMessage.FixedMessageView
import network.NetworkModule
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * Pinned message, the chat view's panel: the pinned message the chat store loads from the stand-in server shows
 * with its author and text, and the reaction picker opens when the store says so.
 */
@RunWith(RobolectricTestRunner::class)
class FixedMessageViewTest {

    @Test
    fun pinnedMessageFromTheServerShowsInThePanel() {
        val server = StandInServer.start(0)
        val access = server.signInTestUser()
        val network = NetworkModule()
        // AuthInterceptor adds the token to every request, so the pinned-message call is made as
        // the test user.
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor { access }).build()
        val retrofit = network.provideRetrofitBuilder(client, network.provideMoshi()).baseUrl(server.baseUrl()).build()
        val pinnedApi = retrofit.create(PinnedMessageApi::class.java)
        // Both APIs come from one Retrofit instance built on that client.
        val banners = BannersDelegate(pinnedApi, retrofit.create(PredictionApi::class.java), StreamActionProcessor())
        val reactions = FixedMessageDelegate(StreamActionProcessor(), signedInSession(server.testUserId()), noSignIn(), pinnedApi)
        // The smiles state holds one group of the first SmilesType with no smiles, and its other
        // fields are empty.
        val smiles = ChatStore.State.SmilesState(false, listOf(SmileStream.Smiles(SmileStream.Smiles.SmilesType.entries[0], null,
            emptyList())), emptyList(), "", false, emptyList(), null)
        // Load for alice is queued when the store is created, so loading starts without any event
        // from a view.
        val store = chatStore(chatState(server.testUserId(), chatBlog("alice", live = true), smiles = smiles), setOf(reactions),
            actionDelegates = setOf(banners), actions = listOf(ChatStore.Action.LoadAction.Load("alice", true)))
        awaitMain { store.state.fixedMessageState.pinnedMessageDto != null }

        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight)
        // The chat layout's other views are not read by the panel (the layout's banner indicator does not inflate here).
        val binding = FragmentChatBinding(RelativeLayout(context), null, null, null, FixedMessageView(context, null), null, null,
            null, null, null, null, null, null, null, null, null)
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        // dispatch goes straight into the store; events is not used here and throws if called.
        val view = object : ChatView {
            override fun dispatch(event: ChatStore.Event) = store.accept(event)
            override val lifecycle: LifecycleOwner = owner
            override val dispatchers = DispatchersProviderImpl()
            override val cache = mutableMapOf<Int, List<Job>>()
            override fun render(model: ChatStore.State) = Unit
            override fun events(observer: Observer<ChatStore.Event>): Disposable = throw UnsupportedOperationException()
        }
        val delegate = FixedMessageViewImplDelegate(view, { binding }, LCHandler(owner))
        // initFixedMessage runs before the first render, so the panel is set up before any state
        // is drawn on it.
        delegate.initFixedMessage(binding)
        delegate.render(store.state)

        val panel = binding.fixedMessage
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals("Welcome to the stream!", panel.message.text.toString())
        // The author name is matched with a trailing space, exactly as the panel holds it.
        assertEquals("Alice ", panel.authorMessage.text.toString())

        // The event goes through the store, and render is called again only after the state shows
        // the reactions window visible.
        store.accept(ChatStore.Event.FixedMessageEvent.ChangeWindowReactionsVisible(true))
        awaitMain { store.state.fixedMessageState.windowReactionsVisible }
        delegate.render(store.state)
        assertEquals(View.VISIBLE, panel.reactionsSet.visibility)
        // The store is disposed and the server stopped, then the looper idles, so pending
        // main-thread work finishes within this test.
        store.dispose()
        server.stop()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
