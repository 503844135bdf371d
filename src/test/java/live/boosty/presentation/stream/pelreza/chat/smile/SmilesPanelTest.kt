/*
 * Drives the emote panel end to end. A chat store whose smile-loading action delegate fetches
 * emotes from a StandInServer is waited on until "wave" is in its smilesState. That state is then
 * rendered through SmilesViewImplDelegate into a nine-column grid. Clicks on two image cells reach
 * a ChatView that only records dispatched events. The test passes only if exactly two events
 * arrive, in tap order: SetSmileMessage for "wave" at cursor 3, then ShowSubscribeDialog for
 * "alicegg".
 */
package live.boosty.presentation.stream.pelreza.chat.smile

import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.smile.LoadSmilesDelegate
import chat.awaitMain
import chat.chatBlog
import chat.chatState
import chat.chatStore
import chat.signedInApi
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.MviView
import databinding.FragmentChatBinding
import live.boosty.presentation.stream.pelreza.chat.ChatView
import live.sollevel.chatapi.smile.SmileSourceImpl
import live.sollevel.chatapi.smile.SmileStream
import live.sollevel.mentionspopup.presentation.MentionAutoCompleteTextView
import live.vkplay.app.R
import live.vkplay.chat.domain.chat.ChatStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer

/**
 * Emote picker, the panel: the emotes the chat store loads from the stand-in server go through the smiles view
 * delegate into its grid, one row delegate per item kind; tapping a free emote asks the chat to put it into the message
 * at the input's cursor, tapping one a subscription unlocks asks for the subscribe sheet.
 */
@RunWith(RobolectricTestRunner::class)
class SmilesPanelTest {

    @Test
    fun pickingAnEmoteFromThePanel() {
        val server = StandInServer.start(0)
        val context = RuntimeEnvironment.getApplication()
        val store = chatStore(chatState(server.testUserId(), chatBlog("alice", live = true)), emptySet(),
            actionDelegates = setOf(LoadSmilesDelegate(SmileSourceImpl(signedInApi(server, SmileStream::class.java)))),
            actions = listOf(ChatStore.Action.LoadBlogAction.Load("alice")))
        // Rendering before the load lands would leave "wave" out of the adapter, so tap's
        // indexOfFirst would return -1.
        awaitMain { store.state.smilesState.smiles.any { it is SmileItem.SmileImage && it.smile.name == "wave" } }
        val input = MentionAutoCompleteTextView(context, null).apply {
            setText("hi ")
            // The cursor sits after "hi ", at offset 3, which is the offset the expected
            // SetSmileMessage carries.
            setSelection(3)
        }
        // Every view but the last is null; the input is the only view whose state, its cursor, the
        // expected events depend on.
        val binding = FragmentChatBinding(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, input)
        val events = mutableListOf<ChatStore.Event>()
        // Only dispatch is meant to be reached: lifecycle and dispatchers throw, so any path
        // touching them fails the test.
        val chatView = object : ChatView, MviView<ChatStore.State, ChatStore.Event> by BaseMviView() {
            override fun dispatch(event: ChatStore.Event) {
                events += event
            }
            override val lifecycle: androidx.lifecycle.LifecycleOwner get() = throw UnsupportedOperationException()
            override val dispatchers: com.dravotra.coroutines.DispatchersProvider get() = throw UnsupportedOperationException()
            override val cache = mutableMapOf<Int, List<kotlinx.coroutines.Job>>()
        }
        val smiles = SmilesViewImplDelegate(context, { binding }, chatView)
        val grid = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 9)
            adapter = smiles.smilesAdapter
        }

        smiles.smilesRenderer.render(store.state.smilesState)
        // Measuring and laying out make the RecyclerView bind view holders; without this,
        // findViewHolderForAdapterPosition returns null and tap's !! throws. A width of 1080 over
        // 9 columns gives cells 120 px wide.
        grid.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 4000)
        // The expected emotes are taken from the adapter's own rendered items, so the asserted
        // events hold the same smile objects the cells hold.
        val shown = smiles.smilesAdapter.items.filterIsInstance<SmileItem.SmileImage>()
        fun tap(name: String) {
            val position = smiles.smilesAdapter.items.indexOfFirst { it is SmileItem.SmileImage && it.smile.name == name }
            // An unknown name gives position -1, no view holder, and a NullPointerException from
            // the !!.
            grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.smile_image)!!.performClick()
        }
        tap("wave")
        tap("alicegg")

        val wave = shown.first { it.smile.name == "wave" }
        val alicegg = shown.first { it.smile.name == "alicegg" }
        assertEquals(listOf(ChatStore.Event.SmileEvent.SetSmileMessage(wave.smile, 3),
            ChatStore.Event.SmileEvent.ShowSubscribeDialog(alicegg)), events)
        // Disposing the store before stopping the server.
        store.dispose()
        server.stop()
    }
}
