/*
 * Builds ChatViewImpl by hand against a real chat store under Robolectric, with a lifecycle owner
 * held at RESUMED and a FragmentChatBinding assembled from plain views. Every event the view emits
 * is recorded and also fed into the store, so the store's state changes from the UI's side. render
 * draws the store's state, and the list binds its rows once the main looper idles and the root is
 * measured and laid out. The test then types text and taps send, and waits on the main thread
 * until the store's input holds the typed text.
 */
package live.boosty.presentation.stream.pelreza.chat

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import app.cast2.CastController
import app.ui.LifecycleHandler
import app.ui.lastClickTime
import chat.awaitMain
import chat.chatBlog
import chat.message.SendCommandEffectHandler
import chat.chatState
import chat.chatStore
import com.arkivanov.mvikotlin.core.rx.Observer
import com.dravotra.coroutines.DispatchersProviderImpl
import com.dravotra.mvitemplate.databinding.SmilesBlockBinding
import databinding.FragmentChatBinding
import java.lang.reflect.Proxy
import live.sollevel.mentionspopup.presentation.MentionAutoCompleteTextView
import live.sollevel.models.data.ChatStream
import live.sollevel.models.domain.chat.IAuthor
import live.sollevel.models.domain.textblock.TextBlock
import live.vkplay.app.R
import live.vkplay.chat.domain.chat.ChatStore
import live.vkplay.chat.presentation.chat.ChatRecyclerView
import live.vkplay.chat.presentation.chat.banners.fixedMessage.FixedMessageView
import live.vkplay.chat.presentation.chat.banners.raid.RaidView
import live.vkplay.commonui.shimmer.ShimmerLayout
import live.vkplay.commonui.views.IconButton
import live.vkplay.commonui.views.UiTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Live chat through the chat view as ChatFragment builds it: the chat store's message shows in the list as
 * "author: text"; typed text and a tap on send reach the store as its events, and the text becomes the store's input.
 */
@RunWith(RobolectricTestRunner::class)
class ChatViewImplTest {

    @Test
    fun messageShowsAndTypedTextIsSent() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight)
        val owner = object : LifecycleOwner {
            // createUnsafe skips the registry's main-thread checks, and the state is set straight
            // to RESUMED so the view's lifecycle-bound work can run.
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        // A single message from author alice with one text block "hello"; the list is expected to
        // show it as "alice: hello".
        val message = ChatStream.ChatMessage("m1", 0L, false, IAuthor("7", "alice", null, null, null, 0), null, null,
            null, listOf(TextBlock.Text("hello", null, 2, null)), false, false)
        // SendCommandEffectHandler is the only effect handler given to the store.
        val store = chatStore(chatState("1", chatBlog("alice", live = true), messages = listOf(message)),
            setOf(SendCommandEffectHandler()))

        // fragment_chat.xml does not inflate here (its banner indicator), so the binding is built from its views.
        val root = FrameLayout(context)
        // Adds each view to its parent as soon as it is created, so every binding view sits under
        // the root or under the smiles block.
        fun <V : View> V.into(parent: ViewGroup = root) = apply { parent.addView(this) }
        val smilesRoot = ConstraintLayout(context).into()
        Group(context).apply { id = R.id.smiles_navigation_block_group }.into(smilesRoot)
        RecyclerView(context).apply { id = R.id.smiles_navigation_categories }.into(smilesRoot)
        ImageView(context).apply { id = R.id.smiles_delete_icon }.into(smilesRoot)
        // The smiles binding's views are passed positionally into its constructor, each added
        // under smilesRoot.
        val smiles = SmilesBlockBinding(smilesRoot, ConstraintLayout(context).into(smilesRoot), TextView(context).into(smilesRoot),
            AppCompatImageView(context).into(smilesRoot), RecyclerView(context).into(smilesRoot), Group(context).into(smilesRoot),
            View(context).into(smilesRoot), AppCompatImageView(context).into(smilesRoot), EditText(context).into(smilesRoot))
        val list = ChatRecyclerView(context, null).into()
        val input = MentionAutoCompleteTextView(context, null).into()
        val send = View(context).into()
        // Views are passed positionally to the binding; list, send and input are kept in locals so
        // the test can reach them afterwards.
        val binding = FragmentChatBinding(root, View(context).into(), list, IconButton(context, null).into(),
            FixedMessageView(context, null).into(), UiTextInput(context, null).into(), FrameLayout(context).into(),
            View(context).into(), TextView(context).into(), TextView(context).into(), RaidView(context, null).into(), send,
            ShimmerLayout(context).into(), View(context).into(), smiles, input)
        // Every call on this CastController proxy returns null.
        val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CastController::class.java)) { _, _, _ -> null }
            as CastController
        val view = ChatViewImpl(context.applicationContext, owner, DispatchersProviderImpl(), LifecycleHandler(owner),
            { binding }, player)
        val events = mutableListOf<ChatStore.Event>()
        view.events(object : Observer<ChatStore.Event> {
            // Records each event before forwarding it, so the test can check their order while the
            // store still reacts to them.
            override fun onNext(value: ChatStore.Event) {
                events += value
                store.accept(value)
            }

            override fun onComplete() {
            }
        })

        view.render(store.state)
        // Idling runs the list updates that render posted.
        shadowOf(Looper.getMainLooper()).idle()
        // An explicit measure and layout at 1080×1920 makes the RecyclerView bind its rows;
        // without it, findViewHolderForAdapterPosition would return null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        assertEquals("alice: hello", (list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())

        input.setText("hi all")
        // Clears the app-wide click debounce so performClick is not ignored.
        lastClickTime = 0L
        send.performClick()
        // The typed text must reach the store as a SetTextMessage event, and SendMessageClick must
        // be the last event.
        assertTrue(events.any { it is ChatStore.Event.SetTextMessage && it.text == "hi all" })
        assertEquals(ChatStore.Event.SendMessageClick, events.last())
        // textMessage is a list of blocks, and joining the contents of its text blocks must give
        // back the typed text, for example a single block "hi all".
        awaitMain { store.state.textMessage.joinToString("") { (it as TextBlock.Text).content } == "hi all" }
        store.dispose()
    }
}
