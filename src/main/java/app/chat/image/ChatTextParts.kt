package app.chat.image

import android.graphics.Bitmap
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.config2.ConfigProvider
import app.ui.createClickListener
import chatmessages.ChatMessageCallbacks
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.sollevel.models.data.ChatStream
import ui.widgets.CenteredImageSpan

// The parts ChatTextFormatter builds a message line from (the name, mentions, links and smiles).

/** A mention as its colour and click lambdas read it: your own mention takes the fixed colour. */
class MentionData(
    @JvmField val start: Int,
    @JvmField val name: String,
    @JvmField val colorIndex: Int?,
    @JvmField val colors: IntArray,
    @JvmField val clickListener: View.OnClickListener,
    @JvmField val fixedColor: Int,
    @JvmField val preview: Boolean,
    @JvmField val useFixedColor: Boolean,
)

/** The author's name: hands the message to onAuthorClick while its row is in the list. */
class StreamSource(
    private val index: () -> Int,
    private val callbacks: ChatMessageCallbacks,
    private val message: ChatStream.ChatMessage,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (index() != RecyclerView.NO_POSITION) callbacks.onAuthorClick(message)
    }
}

/** The one movement method every interactive message line shares. */
class LinkMovementHolder : LinkMovementMethod() {
    companion object {
        @JvmField
        var instance: LinkMovementHolder? = null
    }
}

/** A loaded smile over its five placeholder characters; a tap on it calls onClick unless in preview. */
class SmileBitmapCallback(
    private val text: Editable,
    private val textView: TextView,
    private val preview: Boolean,
    private val onClick: (() -> Unit)?,
) : (Bitmap, Int) -> Unit {
    override fun invoke(bitmap: Bitmap, offset: Int) {
        ChatTextFormatter.setSpanRange(text, CenteredImageSpan(textView.context, bitmap), offset, offset + 5)
        if (onClick != null && !preview) {
            ChatTextFormatter.setSpanRange(text, createClickListener(true, { onClick.invoke() }, { }), offset, offset + 5)
        }
        textView.text = text
    }
}

/** A loaded animated smile's file: decoded and put in the text off the main thread, the job kept per text view. */
@JvmSuppressWildcards
class SmileLoadCallback(
    private val lifecycleOwner: LifecycleOwner,
    private val dispatchers: ConfigProvider,
    private val jobs: MutableMap<Int, List<Job>>,
    private val textView: TextView,
    private val index: () -> Int,
    private val animatedSmiles: Boolean,
    private val text: Editable,
    private val preview: Boolean,
    private val onClick: (() -> Unit)?,
) : (File, Int) -> Unit {
    override fun invoke(file: File, offset: Int) {
        val job = lifecycleOwner.lifecycleScope.launch(dispatchers.tracker) {
            AnimatedImageInsertJob(file, dispatchers, index, animatedSmiles, text, offset, preview, onClick, textView)(this)
        }
        jobs[textView.hashCode()] = (jobs[textView.hashCode()] ?: emptyList()) + job
    }
}
