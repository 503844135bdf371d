/*
 * Adapts the binder's arguments to the chat message helpers. Each function casts the read-only
 * lists and map to their mutable types, wraps the untyped position getter as an Int getter, and
 * turns the ConfigProvider into a DispatchersProvider before passing everything on. The caller
 * must pass lists and a map that are mutable underneath, and a position getter that yields an Int.
 * Otherwise the casts throw ClassCastException: at this call for the collections, and for the
 * position only when a helper reads it.
 */
package chatmessages

import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.config2.ConfigProvider
import com.bumptech.glide.request.target.Target
import com.dravotra.coroutines.DispatchersProvider
import java.io.File
import kotlinx.coroutines.Job
import live.boosty.presentation.stream.pelreza.chat.message.types.applyAuthorSpans
import live.boosty.presentation.stream.pelreza.chat.message.types.applySpan
import live.boosty.presentation.stream.pelreza.chat.message.types.createChatMessage
import live.boosty.presentation.stream.pelreza.chat.message.types.hasMention
import live.boosty.presentation.stream.pelreza.chat.message.types.insertBlocks
import live.boosty.presentation.stream.pelreza.chat.message.types.updateBlockActions
import live.sollevel.models.data.ChatStream
import live.sollevel.models.domain.textblock.TextBlock

/**
 * The chat message chain (MessageCreator's helpers) under the names and argument forms ChatMessageBinder calls.
 * The row's positions come from its holder as Any; the lists the binder holds are the mutable lists it is built with.
 */
@Suppress("UNCHECKED_CAST")
internal object ChatRowFormatter {

    /** Read-only rows get the name's colour only; others a name that hands taps to [onClick]. */
    fun applyNameSpans(builder: SpannableStringBuilder, onClick: View.OnClickListener, colors: IntArray, colorIndex: Int?,
                       start: Int, end: Int, readOnly: Boolean) =
        if (readOnly) builder.applySpan(ForegroundColorSpan(colors.getOrNull(colorIndex ?: 0) ?: colors[0]), start, end)
        else builder.applyAuthorSpans(onClick, colors, colorIndex, start, end)

    /**
     * Inserts the blocks into the builder through insertBlocks. The position lambda is evaluated
     * lazily, so its Int cast runs each time the helper asks for the row's position, not when this
     * function is called.
     */
    fun appendTextBlocks(builder: SpannableStringBuilder, blocks: List<TextBlock>, lifecycleOwner: LifecycleOwner,
                         dispatchers: ConfigProvider, jobs: Map<Int, List<Job>>, animated: Boolean, textView: TextView,
                         position: () -> Any?, images: List<Target<Bitmap>>, files: List<Target<File>>,
                         onLinkClicked: (String) -> Any?, onSmileClicked: (String) -> Any?, startInvalidate: () -> Unit,
                         onUserClick: (String, String) -> Any?, readOnly: Boolean) =
        builder.insertBlocks(blocks, lifecycleOwner, dispatchers.asDispatchers(), jobs as MutableMap<Int, List<Job>>, animated,
            textView, { position() as Int }, images as MutableList<Target<Bitmap>>, files as MutableList<Target<File>>,
            { onLinkClicked(it) }, startInvalidate)

    /**
     * Builds the row through createChatMessage with the same casts and dispatcher adapter, passing
     * the literal true in the slot after startInvalidate on every call.
     */
    fun bind(lifecycleOwner: LifecycleOwner, dispatchers: ConfigProvider, jobs: Map<Int, List<Job>>,
             message: ChatStream.ChatMessage, textView: TextView, root: View, position: () -> Any?,
             images: List<Target<Bitmap>>, files: List<Target<File>>, callbacks: ChatMessageCallbacks,
             startInvalidate: () -> Unit, readOnly: Boolean, onLongClick: (ChatStream.ChatMessage) -> Unit,
             onDoubleClick: (ChatStream.ChatMessage) -> Unit) =
        createChatMessage(lifecycleOwner, dispatchers.asDispatchers(), jobs as MutableMap<Int, List<Job>>, message, textView,
            { position() as Int }, images as MutableList<Target<Bitmap>>, files as MutableList<Target<File>>,
            callbacks, startInvalidate,
            true, onLongClick)

    fun updateContent(message: ChatStream.ChatMessage, textView: TextView, root: View) = updateBlockActions(message, textView)

    fun hasMedia(blocks: List<TextBlock>) = blocks.hasMention()

    /** The config's dispatchers as the chain names them: io = tracker, main = policy, default = reporter. */
    private fun ConfigProvider.asDispatchers() = object : DispatchersProvider {
        // Each dispatcher is read from the provider on every call, so the adapter returns whatever
        // the provider holds at that moment rather than a captured copy.
        override fun io() = tracker
        override fun main() = policy
        override fun default() = reporter
    }
}
