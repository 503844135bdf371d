/*
 * Copies a chat message both as plain text and into the chat input. onIntent checks that the user
 * is authorized and unbanned, then copyMessage walks the message blocks once, building the text
 * and a list of blocks for the input. Smiles the user may use are loaded through Glide, and the
 * copy suspends until each load ends. The text is emitted as a CopyMessage effect with the event's
 * label, then the merged and trimmed blocks are appended to the current input by an action.
 */
package live.vkplay.chat.domain.chat

import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import app.models.blocks.TextBlockType as BlockType
import app.models.blocks.BlockType as TextBlockType
import com.bumptech.glide.Glide
import app.chat.effects.ChatEventEffect
import chat.viewingsettings.constants.ViewingSettingsDimensions
import live.boosty.presentation.glide.loadUrl
import java.io.File
import kotlin.coroutines.suspendCoroutine
import live.vkplay.app.R
import live.sollevel.models.data.ChatStream
import live.vkplay.models.data.totalLength
import live.vkplay.models.data.trimTextBlocks
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem
import live.sollevel.models.domain.textblock.TextBlock
import com.github.penfeizhou.animation.loader.FileLoader as FileStreamSource
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import com.github.penfeizhou.animation.webp.WebPDrawable as AnimatedWebPDrawable
import live.sollevel.chat.domain.chat.ChatStore2

/** The event's success text is the label shown once the message is copied. */
private val ChatStore.Event.CopyMessage.label: String
    get() = textSuccess

/** The message's text blocks. */
private val ChatStream.ChatMessage.blocks: List<TextBlock>
    get() = data

class CopyMessageDelegate(private val context: Context) : ChatEventEffect {

    private suspend fun copyMessage(
        executor: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        message: ChatStream.ChatMessage,
        label: String,
    ) {
        val state = executor.store.state
        val copyText = SpannableStringBuilder()
        // Each block adds to the text and yields an input block. Text is kept, mentions are
        // dropped from both, a link adds its url to the text and becomes a text block padded with
        // spaces, and a smile adds its name.
        val copyBlocks = message.blocks.mapNotNull { block ->
            when (block.type) {
                BlockType.TEXT -> {
                    copyText.append((block as TextBlock.Text).content)
                    block
                }
                BlockType.MENTION -> null
                BlockType.LINK -> {
                    val url = (block as TextBlock.Link).url
                    copyText.append(url)
                    TextBlock.Text(" $url ", TextBlockType.TEXT)
                }
                BlockType.SMILE -> {
                    val smileBlock = block as TextBlock.SmileMessage
                    copyText.append(smileBlock.name.orEmpty())

                    // The smile is looked up by id among the image items of the current smiles
                    // state.
                    val smile = state.smilesState.smiles
                        .filterIsInstance<SmileItem.SmileImage>()
                        .find { it.smile.id == smileBlock.id }?.smile
                    val access = smile?.access

                    // Unknown or inaccessible smiles are copied as their name only
                    if (smile != null && (access == null || access.allowed)) {
                        // If a load fails, the target resumes with a cancellation, so this copy
                        // stops before anything is emitted or dispatched.
                        loadSmile(smileBlock)
                    } else {
                        TextBlock.Text("${smileBlock.name.orEmpty()} ", TextBlockType.TEXT)
                    }
                }
            }
        }

        executor.emit(ChatStore.Effect.CopyMessage(copyText.toString(), label))

        // Non-empty input gets a space block before the copied blocks. For input "hi" and copied
        // text "yo" the blocks are "hi", " ", "yo", which deepClone merges into one "hi yo" block
        // before trimming.
        val inputTextBlocks = if (state.textMessage.totalLength() != 0) {
            state.textMessage + TextBlock.Text(" ", TextBlockType.TEXT) + copyBlocks
        } else {
            copyBlocks
        }.deepClone()
            .trimTextBlocks()

        executor.dispatch(ChatStore2.ChatAction.AddCopyMessageToInput(inputTextBlocks.totalLength(), inputTextBlocks))
    }

    /** Copies the blocks, merging adjacent text blocks into one. */
    private fun List<TextBlock>.deepClone(): ArrayList<TextBlock> {
        val result = ArrayList<TextBlock>()
        for (block in this) {
            // Appending changes the text block already in the result, which entered it as
            // block.copy() rather than the source block itself.
            if (result.lastOrNull() is TextBlock.Text && block is TextBlock.Text) {
                val text = result.last() as TextBlock.Text
                text.content = text.content + block.content
                continue
            }
            result.add(
                when (block) {
                    is TextBlock.Text -> block.copy()
                    is TextBlock.Mention -> block.copy()
                    is TextBlock.SmileMessage -> block.copy()
                    is TextBlock.Link -> TextBlock.Link(block.content, block.url)
                }
            )
        }
        return result
    }

    private suspend fun loadSmile(smile: TextBlock.SmileMessage): TextBlock.SmileMessage {
        // The same value serves as both width and height of the Glide target.
        val dimensions = ViewingSettingsDimensions.sheetCornerRadius
        // Animated smiles are downloaded as a file and wrapped in an animated WebP drawable;
        // static ones are loaded as a bitmap.
        if (smile.isAnimated) {
            val file: File = suspendCoroutine { cont ->
                Glide.with(context)
                    .asFile()
                    .loadUrl(smile.mediumUrl)
                    .placeholder(R.drawable.ic_smile_background)
                    .into(FileSmileTarget(dimensions, dimensions, cont))
            }
            return smile.copy(animatedWebPDrawable = AnimatedWebPDrawable(FileStreamSource(file.absolutePath)))
        } else {
            val bitmap = suspendCoroutine<Bitmap> { cont ->
                Glide.with(context)
                    .asBitmap()
                    .load(smile.mediumUrl)
                    .into(BitmapSmileTarget(dimensions, dimensions, cont))
            }
            return smile.copy(staticBitmap = bitmap)
        }
    }

    override suspend fun executeIntent(
        context: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        intent: ChatStore.Event,
    ) = onIntent(context, intent)

    suspend fun onIntent(
        executor: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        intent: ChatStore.Event,
    ) {
        when (intent) {
            is ChatStore.Event.CopyMessage -> {
                val state = executor.store.state
                // Unauthorized or banned users get no copy, no effect and no input change.
                if (!state.userAuthorized || state.banInfo != null) return
                copyMessage(executor, intent.message, intent.label)
            }
            ChatStore.Event.ClearInput -> executor.dispatch(ChatStore2.ChatAction.TextClear(false))
            else -> Unit
        }
    }
}
