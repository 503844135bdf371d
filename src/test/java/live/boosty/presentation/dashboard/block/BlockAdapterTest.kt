/*
 * Binds one chat message into a BlockAdapter attached to a RecyclerView measured and laid out at
 * 1080×1920. It reads the first row's text and then taps the clickable span at its start. The
 * first ChatMessageCallbacks lambda collects whatever the tap delivers, so the test checks that it
 * received exactly that message.
 */
package live.boosty.presentation.dashboard.block

import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.lastClickTime
import com.dravotra.coroutines.DispatchersProviderImpl
import chatmessages.ChatMessageCallbacks
import live.sollevel.models.data.ChatStream
import live.sollevel.models.domain.chat.IAuthor
import live.sollevel.models.domain.textblock.TextBlock
import live.vkplay.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Live chat, the chat view's message list: a message of the chat store shows as
 * "author: text", and a tap on the author's name hands the message to the view's callback.
 */
@RunWith(RobolectricTestRunner::class)
class BlockAdapterTest {

    @Test
    fun rowShowsAuthorAndTextAndTheNameOpensTheAuthor() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight)
        // The owner is already RESUMED when the adapter gets it, and createUnsafe skips the
        // registry's main-thread checks.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        val opened = mutableListOf<ChatStream.ChatMessage>()
        val adapter = BlockAdapter(context, owner, Handler(Looper.getMainLooper()), DispatchersProviderImpl(),
            mutableMapOf(), ChatMessageCallbacks({ opened += it }, {}, {}, {}, { _, _ -> }))
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // A message with one author and a single text block; the row is expected to join the
        // author's name and the text with ": ".
        val message = ChatStream.ChatMessage("m1", 0L, false, IAuthor("7", "alice", null, null, null, 0), null, null,
            null, listOf(TextBlock.Text("hello", null, 2, null)), false, false)

        adapter.items = listOf(message)
        // Idling runs any main-handler work the new items posted, before the layout pass.
        shadowOf(Looper.getMainLooper()).idle()
        // The list is not attached to a window, so it is measured and laid out by hand; without
        // this no view holder exists for position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as TextView

        assertEquals("alice: hello", row.text.toString())
        val text = row.text as Spanned
        // The shared debounce timestamp is reset so the span's click is not ignored.
        lastClickTime = 0L
        // The range 0 to 1 covers the name's first character, and single() fails if no span or
        // more than one span lies there.
        text.getSpans(0, 1, ClickableSpan::class.java).single().onClick(row)
        assertEquals(listOf(message), opened)
    }
}
