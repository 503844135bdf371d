/*
 * Binds a chat message row, invoked with the adapter's payload list. An empty list means a full
 * bind. A system message gets centered, non-interactive text. Any other message binds its reply
 * preview and its main text through ChatTextFormatter. A non-empty list applies only the
 * moderation and content changes it names. Both paths end by recomputing group visibility and the
 * clickable and focusable flags from readOnly and the item's fields.
 */
package chatmessages

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.graphics.Bitmap
import android.os.Handler
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import chatmessages.ChatRowFormatter as ChatTextFormatter
import app.chat.image.EmptyAction
import app.chat.image.MessageBlockRenderer
import app.chat.image.MessageClickAction
import app.chat.image.NoOpStringLambdaAlt
import app.chat.image.NoOpStringPairLambda
import app.config2.ConfigProvider
import app.ui.SpanTapHelper
import app.ui.effects.setTextSpanEnabled
import binding.ChatMessageBinding
import live.boosty.presentation.stream.pelreza.chat.message.types.startAnimatedSmiles
import live.boosty.presentation.stream.pelreza.chat.message.types.stopAnimatedSmiles
import images.ImageTarget
import java.io.File
import kotlinx.coroutines.Job
import live.vkplay.app.R
import live.sollevel.models.data.ChatStream
import live.sollevel.models.domain.textblock.TextBlock
import qv.SystemMessageType as TextResource
import text.formatDisplayName

/**
 * Each instance holds one view holder. The shared images, files and animatedImageJobs collections
 * are passed unchanged to the formatter calls.
 */
class ChatMessageBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<ChatStream.ChatMessage, ChatMessageBinding>,
    private val lifecycleOwner: LifecycleOwner,
    private val dispatchers: ConfigProvider,
    private val animatedImageJobs: Map<Int, List<Job>>,
    private val images: List<ImageTarget<Bitmap>>,
    private val files: List<ImageTarget<File>>,
    private val messageCallbacks: ChatMessageCallbacks,
    private val startInvalidate: () -> Unit,
    private val readOnly: Boolean,
    private val onMessageClicked: (ChatStream.ChatMessage) -> Unit,
    private val onMessageLongClicked: (ChatStream.ChatMessage) -> Unit,
    private val onReplyClicked: (ChatStream.ChatMessage) -> Unit,
    private val handler: Handler,
    private val invalidateRunnable: ChatMessageInvalidator,
) : Function1<List<Any?>, Unit> {

    /**
     * Each payload element must itself be a List. The adapter may deliver several payloads at
     * once, so all of them are walked.
     */
    override operator fun invoke(diffPayload: List<Any?>) {
        if (diffPayload.isEmpty()) {
            val binding = holder.binding as ChatMessageBinding
            // A null tags set counts as not system.
            if (holder.item.tags?.contains(ChatStream.ChatMessage.Style.SYSTEM) == true) {
                // System messages must start with a TextBlock.Text whose key names a TextResource
                // constant. An empty list, a different block type or an unknown key throws.
                val textBlock = holder.item.textBlocks.first() as TextBlock.Text
                binding.message.text = holder.resolveString(TextResource.valueOf(textBlock.key).resId)
                binding.message.setTextColor(holder.context.getColor(R.color.additional))
                binding.message.gravity = Gravity.CENTER
                binding.message.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.context.resources.getDimension(R.dimen.normal_text_size))
                // Listeners are cleared because a recycled row may still carry the handlers of a
                // regular message.
                binding.message.setOnTouchListener(null)
                binding.message.setOnLongClickListener(null)
                binding.root.setBackgroundColor(ContextCompat.getColor(holder.context, R.color.transparent))
                // Keeps the horizontal padding and sets the top and bottom to spacingSmall.
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    ChatLayoutDimens.spacingSmall,
                    binding.root.paddingRight,
                    ChatLayoutDimens.spacingSmall,
                )
            } else {
                // Bind reply
                holder.item.reply?.let { reply ->
                    val replyView = binding.replyMessage
                    // The reply gets its own recycle task, separate from the one created for the
                    // main text below.
                    val recycleTask = ChatMessageRecycleTask(holder)
                    val context = replyView.context
                    if (reply.removed) {
                        // A removed reply shows only the placeholder text, with no author, spans
                        // or tap handler.
                        replyView.text = context.getString(R.string.message_deleted)
                    } else {
                        val authorName = "${formatDisplayName(reply.author.displayName.trim())}: "
                        val nameColors = context.resources.getIntArray(R.array.reply_name_colors)
                        val builder = SpannableStringBuilder()
                        // Icons and then badges are appended first, so the name span begins after
                        // them.
                        MessageBlockRenderer.appendAuthorIcons(builder, reply, images, replyView)
                        MessageBlockRenderer.appendAuthorBadges(builder, reply, images, replyView)
                        // Span range of the author name inside the reply text
                        val nameStart = builder.lastIndex + 1
                        builder.append(authorName)
                        // Both ends are inclusive. Example: with 3 icon characters, the name "Ann:
                        // " gives nameStart 3 and nameEnd 7.
                        val nameEnd = builder.lastIndex
                        // The listener passed here does nothing, and taps on the reply are handled
                        // by the helper below.
                        ChatTextFormatter.applyNameSpans(
                            builder,
                            View.OnClickListener {},
                            nameColors,
                            context.getColor(R.color.additional),
                            nameStart,
                            nameEnd,
                            readOnly,
                        )
                        // Reply blocks get no-op handlers for their string callbacks. The reply's
                        // deleted flag is passed through.
                        ChatTextFormatter.appendTextBlocks(
                            builder,
                            reply.textBlocks,
                            lifecycleOwner,
                            dispatchers,
                            animatedImageJobs,
                            reply.deleted,
                            replyView,
                            recycleTask,
                            images,
                            files,
                            NoOpStringLambdaAlt.INSTANCE,
                            NoOpStringLambdaAlt.INSTANCE,
                            startInvalidate,
                            NoOpStringPairLambda.INSTANCE,
                            readOnly,
                        )
                        if (!readOnly) {
                            // Outside read-only mode, a tap on the reply passes the reply message
                            // to onReplyClicked.
                            SpanTapHelper.attachSpanTapHandler(replyView, builder, { MessageClickAction(onReplyClicked, reply).invoke() }, { EmptyAction.INSTANCE.invoke() })
                        }
                        replyView.text = builder
                        replyView.isClickable = !readOnly
                        replyView.isFocusable = !readOnly
                        replyView.isFocusableInTouchMode = !readOnly
                    }
                }
                val messageBinding = holder.binding as ChatMessageBinding
                ChatTextFormatter.bind(
                    lifecycleOwner,
                    dispatchers,
                    animatedImageJobs,
                    holder.item,
                    messageBinding.message,
                    messageBinding.root,
                    ChatMessageRecycleTask(holder),
                    images,
                    files,
                    messageCallbacks,
                    startInvalidate,
                    readOnly,
                    onMessageClicked,
                    onMessageLongClicked,
                )
            }
        } else {
            // An element that is not a List throws ClassCastException. Unknown entries inside a
            // list are ignored.
            diffPayload.forEach { list ->
                (list as List<*>).forEach {
                    when (it) {
                        ModerationChangePayload.instance -> {
                            val item = holder.item
                            val binding = holder.binding as ChatMessageBinding
                            val paddingNone = ChatLayoutDimens.spacingLarge
                            // Deleted messages start their animated smiles with startInvalidate as
                            // the redraw hook. Otherwise the animation stops and any pending
                            // invalidateRunnable is removed from the handler, so no further redraw
                            // is posted.
                            if (item.deleted) {
                                binding.message.text.startAnimatedSmiles(startInvalidate)
                            } else {
                                binding.message.text.stopAnimatedSmiles()
                                handler.removeCallbacks(invalidateRunnable)
                            }
                        }
                        ContentChangePayload.instance -> {
                            // Refreshes the text and the row in place without a full rebind.
                            ChatTextFormatter.updateContent(
                                holder.item,
                                (holder.binding as ChatMessageBinding).message,
                                (holder.binding as ChatMessageBinding).root,
                            )
                        }
                        else -> {}
                    }
                }
            }
        }

        // Runs after both the full and the partial path, so visibility and interaction flags are
        // refreshed even for payload-only updates.
        val binding = holder.binding as ChatMessageBinding
        // && binds tighter than ||, so this means (media and backendReadonly) or a reply with
        // the user's own message as its parent.
        val hasMedia = ChatTextFormatter.hasMedia(holder.item.textBlocks) && holder.item.backendReadonly ||
            holder.item.isYourParentMessage
        // The first-message group shows only for moderation-bot, backend-read-only, non-system
        // rows without media. Null flags or tags count as false.
        val hasReadonly = holder.item.flags?.moderationBot == true && holder.item.backendReadonly &&
            holder.item.tags?.contains(ChatStream.ChatMessage.Style.SYSTEM) != true && !hasMedia
        // The reply group shows for any non-system message that has a reply, even a removed one.
        val hasDummy = holder.item.reply != null && holder.item.tags?.contains(ChatStream.ChatMessage.Style.SYSTEM) != true
        binding.replyGroup.isClickable = !readOnly
        binding.replyGroup.isFocusableInTouchMode = !readOnly
        binding.replyGroup.isFocusable = !readOnly
        // The group is GONE rather than INVISIBLE, so it takes no space when hidden.
        binding.firstMessageGroup.visibility = if (hasReadonly) View.VISIBLE else View.GONE
        binding.replyGroup.isVisible = hasDummy
        // Span taps follow canOpenProfile, independent of readOnly.
        binding.message.setTextSpanEnabled(holder.item.canOpenProfile)
        binding.message.isLongClickable = !readOnly
        binding.message.isClickable = !readOnly
        binding.message.isFocusableInTouchMode = !readOnly
        binding.message.isFocusable = !readOnly

        binding.replyMessage.setTextSpanEnabled(holder.item.canOpenProfile)
        // The row itself is only focusable and clickable outside read-only mode.
        binding.root.isFocusable = !readOnly
        binding.root.isFocusableInTouchMode = !readOnly
        binding.root.isClickable = !readOnly
    }
}
