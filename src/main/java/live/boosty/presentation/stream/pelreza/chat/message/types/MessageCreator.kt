/*
 * Builds the spannable text of one chat message and puts it into a TextView. createChatMessage
 * assembles the parts in order: an optional quoted parent line, the author's badge images, the
 * coloured clickable author name and then the message blocks. It may then apply the message's
 * background and text style, and it sets the text last. insertBlocks turns each TextBlock into
 * text, a mention, a link or a smile image, and collects image-load targets in the caller's lists.
 * applySpan is the shared guard that skips empty ranges.
 */
package live.boosty.presentation.stream.pelreza.chat.message.types

import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.dravotra.coroutines.DispatchersProvider
import live.sollevel.models.data.ChatStream
import live.sollevel.models.domain.textblock.TextBlock
import live.boosty.presentation.dashboard.recommended.toDisplayName
import live.boosty.presentation.stream.pelreza.chat.message.ChatMessageCallbacks
import live.boosty.presentation.stream.pelreza.chat.message.imageKey
import live.vkplay.app.R
import p2.Dimens
import app.ui.SpanTouchListener
import p2.MessageGestureListener
import p2.ViewUtils
import r2.MessageTextSpan
import java.io.File
import util.toInputText
import kotlinx.coroutines.Job

/**
 * These are pixel paddings from Dimens.dp. applyMessageStyle sets them in the highlighted or
 * private case and in the plain case; the mention case leaves padding as it was.
 */
val horizontalPadding = Dimens.dp(16)
val verticalPadding = Dimens.dp(8)

/**
 * The listeners and the builder are created anew on each call, so the same TextView can be filled
 * again for another message. listTargetFile gains one target per animated smile.
 */
fun createChatMessage(
    lifecycleOwner: LifecycleOwner,
    dispatchers: DispatchersProvider,
    loadAnimatedImageJobs: MutableMap<Int, List<Job>>,
    message: ChatStream.ChatMessage,
    textView: TextView,
    getAdapterPosition: () -> Int,
    listTarget: MutableList<com.bumptech.glide.request.target.Target<Bitmap>>,
    listTargetFile: MutableList<com.bumptech.glide.request.target.Target<File>>,
    chatMessageCallbacks: ChatMessageCallbacks,
    startInvalidateRunnable: () -> Unit,
    isSpannable: Boolean,
    onLongClick: (ChatStream.ChatMessage) -> Unit
) {
    val context = textView.context
    // Clicks on the author name go through this listener, which holds the adapter-position getter,
    // the callbacks and the message.
    val callbacksHandler =
        AuthorClickListener(
            getAdapterPosition,
            chatMessageCallbacks,
            message
        )
    textView.setOnLongClickListener(
        MessageLongClickListener(
            onLongClick,
            message
        )
    )
    val author = message.author
    val authorName = "${author.nick.trim().toDisplayName()}: "
    val colors = context.resources.getIntArray(R.array.name_color)
    val builder = SpannableStringBuilder()

    // The gesture listener gets the builder object that is filled later in this method, and it
    // reports a message click by id.
    val authorClickDetector = GestureDetector(
        textView.context,
        MessageGestureListener(
            textView,
            builder
        ) { chatMessageCallbacks.onMessageClick(message.id) }
    )
    textView.setOnTouchListener(
        SpanTouchListener(
            authorClickDetector,
            textView
        )
    )

    // A reply quotes the message it answers on a line above its author (a removed one as deleted)
    message.parent?.let { parent ->
        val quoted = if (parent.isDeleted) context.getString(R.string.message_deleted) else toInputText(parent.data)
        // The quote ends with a newline, so the badges and the author start on the next line.
        builder.append("${parent.author.nick.trim().toDisplayName()}: $quoted\n")
    }

    // A null badge list means no badges. Each badge adds an image placeholder loaded by
    // BadgeImageLoader, followed by a space.
    author.badges?.forEach { badge ->
        builder.insertImage(
            imageKey,
            listTarget,
            textView,
            BadgeImageLoader(textView, badge)
        )
        builder.append(" ")
    }

    // authorStartIndex equals the current length. For an empty builder and authorName "Bob: ",
    // start is 0 and authorEndIndex is 4. The exclusive-end spans then cover "Bob:" but not the
    // trailing space.
    val authorStartIndex = builder.lastIndex + 1
    builder.append(authorName)
    val authorEndIndex = builder.lastIndex
    builder.applyAuthorSpans(
        onAuthorClick = callbacksHandler,
        colors = colors,
        garviVo = author.garviVo,
        authorStartIndex = authorStartIndex,
        authorEndIndex = authorEndIndex
    )

    builder.insertBlocks(
        data = message.data,
        lifecycleOwner = lifecycleOwner,
        dispatchers = dispatchers,
        loadAnimatedImageJobs = loadAnimatedImageJobs,
        isSpoiler = message.isSpoiler,
        textView = textView,
        getAdapterPosition = getAdapterPosition,
        listTarget = listTarget,
        listTargetFile = listTargetFile,
        onLinkClicked = chatMessageCallbacks.onLinkClicked,
        startInvalidateRunnable = startInvalidateRunnable
    )

    // When isSpannable is false, the background, padding, colour, gravity and size are left as
    // they are.
    if (isSpannable) applyMessageStyle(message, textView)

    // The text is set only after every span exists. LinkMovementMethod then lets the
    // ClickableSpans for the author and for links receive taps.
    textView.text = builder
    textView.movementMethod = LinkMovementMethod.getInstance()
}

fun applyMessageStyle(message: ChatStream.ChatMessage, textView: TextView) {
    // A mention tints the message only when it names the current user and highlighting is enabled.
    val isMentioned = message.data.hasMention() && message.isMentionHighlightEnabled
    val style = message.styles ?: emptyList()
    // Highlighted or private takes precedence over a mention. Each branch replaces the background,
    // so a look from an earlier call on the same TextView does not stay.
    if (message.isHighlighted || style.contains(ChatStream.ChatMessage.Style.PRIVATE)) {
        val colorId = R.color.gray
        textView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(textView.context, colorId))
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    } else if (isMentioned) {
        // если пользователь упомянул тебя
        val drawableId = R.drawable.inset_rounded_corner_with
        textView.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(textView.context, drawableId)
    } else {
        // обычное сообщение в чате
        val colorId = R.color.transparent
        textView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(textView.context, colorId))
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }
    // The system check is separate from the background choice, so a private system message gets
    // both the gray background and centred text.
    if (style.contains(ChatStream.ChatMessage.Style.SYSTEM)) {
        // системные сообщения
        textView.setTextColor(textView.context.getColor(R.color.additional))
        textView.gravity = Gravity.CENTER
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textView.context.resources.getDimension(R.dimen.normal_text_size)
        )
    } else {
        // обычные сообщения
        textView.setTextColor(textView.context.getColor(R.color.bright))
        textView.gravity = Gravity.START
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textView.context.resources.getDimension(R.dimen.small_text_size)
        )
    }
}

/**
 * Blocks are appended in list order. Each start index is read from the length before appending, so
 * the spans line up with the text just added.
 */
fun SpannableStringBuilder.insertBlocks(
    data: List<TextBlock>,
    lifecycleOwner: LifecycleOwner,
    dispatchers: DispatchersProvider,
    loadAnimatedImageJobs: MutableMap<Int, List<Job>>,
    isSpoiler: Boolean,
    textView: TextView,
    getAdapterPosition: () -> Int,
    listTarget: MutableList<com.bumptech.glide.request.target.Target<Bitmap>>,
    listTargetFile: MutableList<com.bumptech.glide.request.target.Target<File>>,
    onLinkClicked: (url: String) -> Unit,
    startInvalidateRunnable: () -> Unit
) {
    data.forEach { block ->
        when (block) {
            is TextBlock.Mention -> {
                val startIndex = this.length
                val authorName = block.nick.trim().toDisplayName()
                // Inserting at the length is the same as appending. For nick "Ann", the text "Ann
                // " is added, and both spans cover only the three letters, not the space.
                this.insert(startIndex, "$authorName ")
                this.applySpan(MessageTextSpan(), startIndex, startIndex + authorName.length)
                this.applySpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + authorName.length)
            }

            is TextBlock.Text -> {
                val startIndex = this.length
                this.append(block.text)
                // An empty text block adds nothing, and applySpan skips the zero-length range.
                this.applySpan(MessageTextSpan(), startIndex, this.length)
            }

            is TextBlock.SmileMessage -> {
                // Static smiles become an image placeholder loaded as a Bitmap, while animated
                // ones are loaded as a file.
                if (!block.isAnimated) {
                    this.insertImage(
                        smilePlaceholder,
                        listTarget,
                        textView,
                        SmilesInsertAction(textView, block)
                    )
                } else {
                    // indexSmile is where the five-character placeholder text starts, and
                    // AnimatedImageSpan receives this index.
                    val indexSmile = this.length
                    this.append("  .  ")
                    // The target returned by AnimatedSmilesInsertAction is kept in listTargetFile,
                    // one entry per animated smile.
                    listTargetFile.add(
                        AnimatedSmilesInsertAction(textView, block).invoke(
                            AnimatedImageSpan(
                                imageKey,
                                AnimatedBitmapInsertAction(
                                    lifecycleOwner,
                                    dispatchers,
                                    loadAnimatedImageJobs,
                                    textView,
                                    getAdapterPosition,
                                    isSpoiler,
                                    this
                                ),
                                indexSmile,
                                AnimatedImageInsertAction(this, textView)
                            )
                        )
                    )
                }
            }

            is TextBlock.Link -> {
                val startIndex = this.length
                // A tap on the link passes the block's url to onLinkClicked. The url text is drawn
                // blue and underlined.
                val span = ViewUtils.clickableSpan(
                    true,
                    { onLinkClicked(block.url) },
                    { ds ->
                        ds.color = textView.context.getColor(R.color.secondary_blue)
                        ds.isUnderlineText = true
                    },
                    1
                )
                this.append(block.url)
                this.applySpan(span, startIndex, this.length)
            }
        }
    }
    // The invalidate runnable runs at most once per call, however many animated smiles the data
    // contains.
    if (data.any { it is TextBlock.SmileMessage && it.isAnimated }) startInvalidateRunnable()
}

/**
 * This is true only for a mention flagged isMe, and an empty list gives false.
 */
fun List<TextBlock>.hasMention() = this.any {
    it is TextBlock.Mention && it.isMe
}

/**
 * A zero-length range, such as an empty name or empty text, is skipped. SPAN_EXCLUSIVE_EXCLUSIVE
 * keeps text inserted later at either edge outside the span.
 */
fun Editable.applySpan(span: Any, start: Int, end: Int) {
    if (start != end) setSpan(
        span,
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

/**
 * Задает цвет и подчеркивание в части текста, соответствующей имени пользователя
 *
 * @param onAuthorClick - обработчик нажатия на имя автора сообщения
 * @param colors - массив цветов для окрашивания имени автора
 * @param garviVo - индекс цвета в colors для имени автора
 * @param authorStartIndex - стартовая позиция текста с именем автора
 * @param authorEndIndex - конечная позиция текста с именем автора
 */
fun SpannableStringBuilder.applyAuthorSpans(
    onAuthorClick: View.OnClickListener,
    colors: IntArray,
    garviVo: Int?,
    authorStartIndex: Int,
    authorEndIndex: Int
) {
    this.applySpan(
        ViewUtils.clickableSpan(
            true,
            { view -> onAuthorClick.onClick(view) },
            { ds ->
                ds.color = colors.getOrNull(garviVo ?: 0) ?: colors[0]
                ds.isUnderlineText = false
            },
            1
        ),
        authorStartIndex,
        authorEndIndex
    )
    // MessageTextSpan covers the same range as the clickable span, as it does for mentions and
    // plain text.
    this.applySpan(MessageTextSpan(), authorStartIndex, authorEndIndex)
}
