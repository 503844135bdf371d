package live.boosty.presentation.stream.pelreza.chat.message.types

import android.graphics.Bitmap
import android.text.Editable
import android.text.Spannable
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.chat.image.ChatTextFormatter
import app.config2.ConfigProvider
import com.bumptech.glide.request.target.Target
import com.dravotra.coroutines.DispatchersProvider
import com.github.penfeizhou.animation.webp.WebPDrawable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import live.boosty.presentation.stream.pelreza.chat.message.ChatMessageCallbacks
import live.boosty.presentation.stream.pelreza.chat.message.ChatMessageCallbacks1
import live.sollevel.models.data.ChatStream
import live.sollevel.models.domain.chat.IAuthor
import live.sollevel.models.domain.textblock.TextBlock
import target.ImageLoadRequest

// The chat store's message models under the names the message rows read them.

// Animated smiles are loaded paused unless the message has animation on.
internal val ChatStream.ChatMessage.isSpoiler: Boolean get() = isSmileAnimationEnabled
internal val ChatStream.ChatMessage.isMentionHighlightEnabled: Boolean get() = isMentionsFrameEnabled
internal val ChatStream.ChatMessage.isHighlighted: Boolean get() = isSelected
internal val IAuthor.nick: String get() = displayName
internal val IAuthor.Badge.url: String? get() = mediumUrl
internal val TextBlock.Mention.nick: String get() = name
internal val TextBlock.Mention.isMe: Boolean get() = isYou
internal val TextBlock.SmileMessage.url: String get() = mediumUrl

// The helpers of this folder under the names MessageCreator and the message rows call them.

internal typealias SmilesInsertAction = SmileGifLoader
internal typealias AnimatedBitmapInsertAction = AnimatedImageInsertBitmapCallback
internal typealias AnimatedImageInsertAction = AnimatedImageInsertCallback
internal typealias AnimatedImageSpan<T> = ImageLoadRequest<T>

/** Smiles take the same size as the other images of a message. */
val smilePlaceholder: Int get() = imageSizePx

internal fun Editable.insertImage(
    size: Int,
    targets: MutableList<Target<Bitmap>>,
    textView: TextView,
    getTarget: (Target<Bitmap>) -> Target<*>,
) = insertStaticImage(size, targets, textView) { @Suppress("UNCHECKED_CAST") (getTarget(it) as Target<Bitmap>) }

/** Loads an animated smile's file into the target and hands the target back. */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun AnimatedSmilesInsertAction(textView: TextView, block: TextBlock.SmileMessage): (Target<File>) -> Target<File> =
    { SmileFileLoader(textView, block)(it) as Target<File> }

internal fun insertSpan(editable: Editable, span: Any, start: Int, end: Int) =
    editable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

/** The animated drawable's stop under its renamed name. */
internal fun WebPDrawable.f() = stop()

/** The author's name: hands the message to onAuthorClick while its row is in the list. */
internal class AuthorClickListener(
    private val getAdapterPosition: () -> Int,
    private val callbacks: ChatMessageCallbacks,
    private val message: ChatStream.ChatMessage,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (getAdapterPosition() != RecyclerView.NO_POSITION) callbacks.onAuthorClick(message)
    }
}

internal class MessageLongClickListener(
    private val onLongClick: (ChatStream.ChatMessage) -> Unit,
    private val message: ChatStream.ChatMessage,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        onLongClick(message)
        return true
    }
}

/**
 * A message row, bound by ChatTextFormatter.bindChatMessage (the time, a tap on an emote, the long press). The long press asks for the message's delete sheet, as a tap on its text does; [isSpannable] styles its
 * background.
 */
fun createMessage(
    lifecycleOwner: LifecycleOwner,
    dispatchers: DispatchersProvider,
    loadAnimatedImageJobs: MutableMap<Int, List<Job>>,
    message: ChatStream.ChatMessage,
    textView: TextView,
    getAdapterPosition: () -> Int,
    listTarget: MutableList<Target<Bitmap>>,
    listTargetFile: MutableList<Target<File>>,
    chatMessageCallbacks: ChatMessageCallbacks,
    startInvalidateRunnable: () -> Unit,
    isSpannable: Boolean,
) = ChatTextFormatter.bindChatMessage(
    lifecycleOwner, dispatchers.asConfigProvider(), loadAnimatedImageJobs, message, textView, textView, getAdapterPosition,
    listTarget, listTargetFile, chatMessageCallbacks, startInvalidateRunnable, false,
    { it: ChatStream.ChatMessage -> chatMessageCallbacks.onMessageClicked(it.id) }, ChatMessageCallbacks1,
    if (isSpannable) 0x800 else 0,
)

/** The message's tap under the name MessageCreator calls it by. */
internal val ChatMessageCallbacks.onMessageClick: (String) -> Unit get() = { onMessageClicked(it) }

/** The chat view's dispatchers as bindChatMessage names them: tracker = io, policy = main, reporter = default. */
private fun DispatchersProvider.asConfigProvider() = object : ConfigProvider {
    override fun getSettings() = Dispatchers.Unconfined
    override fun getPolicy() = main() as MainCoroutineDispatcher
    override fun getTracker() = io()
    override fun getReporter() = default()
}

/** What decides a row's actions changed (private, highlighted, mention): its style is set again. */
fun updateBlockActions(message: ChatStream.ChatMessage, textView: TextView) = applyMessageStyle(message, textView)

fun CharSequence.startAnimatedSmiles(startInvalidateRunnable: () -> Unit) = startWebpAnimations(startInvalidateRunnable)

fun CharSequence.stopAnimatedSmiles() = stopWebpAnimations()

/** [insertImage] in the call form the fixed message's author line uses. */
internal fun appendBadge(
    builder: Editable,
    size: Int,
    targets: MutableList<Target<Bitmap>>,
    textView: TextView,
    getTarget: (Target<Bitmap>) -> Target<*>,
) = builder.insertImage(size, targets, textView, getTarget)

/** [applyAuthorSpans] in the call form the fixed message's author line uses: the click is a plain function. */
internal fun applyAuthorSpans(
    builder: android.text.SpannableStringBuilder,
    onAuthorClick: () -> Unit,
    colors: IntArray,
    garviVo: Int?,
    authorStartIndex: Int,
    authorEndIndex: Int,
) = builder.applyAuthorSpans({ onAuthorClick() }, colors, garviVo, authorStartIndex, authorEndIndex)

/** A badge is fitted into the size of its image span. */
object BadgeTransformation : com.bumptech.glide.load.resource.bitmap.BitmapTransformation() {
    override fun transform(
        pool: com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap = com.bumptech.glide.load.resource.bitmap.TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: java.security.MessageDigest) =
        messageDigest.update(BadgeTransformation::class.java.name.toByteArray())
}
