/*
 * Handles chat intents for copying a message. For an authorized user, it walks the message blocks
 * and builds plain text, which it publishes as a copy effect. It also turns the same blocks into
 * editor blocks that are placed ahead of the current draft, merged and dispatched as the new
 * draft. Known, unlocked smiles are fetched through Glide, which suspends until FileTarget or
 * BitmapTarget resumes with the image.
 */
package live.boosty.domain.stream.chat

import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.bumptech.glide.Glide
import image.ImageSource
import java.io.File
import kotlin.coroutines.suspendCoroutine
import live.boosty.domain.stream.chat.ChatStore.Effect
import live.boosty.domain.stream.chat.delegates.ChatIntentDelegate
import live.boosty.presentation.glide.loadUrl
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem
import live.vkplay.app.R
import loader.FileImageSource
import sizes.SIZE_BITMAP

class CopyMessageDelegate(
    private val context: Context,
) : ChatIntentDelegate {
    override suspend fun SuspendDelegationExecutor<ChatStore.Action, *, ChatStore.State, ChatStoreAction, Effect>.handle(
        action: Any,
    ) {
        when (val intent = action as ChatStore.Action) {
            is ChatStore.Action.CopyMessage -> if (state<ChatStore.State>().userAuthorized) {
                copyMessage(intent.message, intent.authorName)
            }

            // Handled regardless of authorization; any other action is ignored by this delegate.
            ChatStore.Action.ClickEmpty -> dispatch(ChatStoreAction.Complete)
            else -> Unit
        }
    }

    suspend fun SuspendDelegationExecutor<ChatStore.Action, *, ChatStore.State, ChatStoreAction, Effect>.copyMessage(
        message: ChatStream.ChatMessage,
        authorName: String,
    ) {
        // State is read once, before any smile load suspends, so the draft appended to is the one
        // present when copying began.
        val state: ChatStore.State = state()
        val sb = SpannableStringBuilder()
        val foundBlocks = mutableListOf<ChatStream.ChatTextBlock>()
        message.data.forEach { block ->
            when (block.type) {
                ChatStream.TypeBlock.TEXT -> {
                    sb.append((block as ChatStream.ChatTextBlock.Text).content)
                    foundBlocks.add(block)
                }

                // Mentions add nothing to the copied text or to the new blocks.
                ChatStream.TypeBlock.MENTION -> Unit
                ChatStream.TypeBlock.SMILE -> {
                    block as ChatStream.ChatTextBlock.SmileMessage
                    sb.append(block.name.orEmpty())
                    val smileImage =
                        state.smilesState.items.filterIsInstance<SmileItem.SmileImage>()
                            .find { it.smile.id == block.id }
                    val smile = smileImage?.smile
                    // A smile without access info counts as unlocked; one whose access is not
                    // allowed is locked.
                    val locked = smile?.access?.let { !it.allowed } ?: false
                    // Unavailable or unknown smiles are copied as their text name
                    val newBlock = if (locked.not() && smile != null) {
                        // Suspends until Glide delivers; a failed load throws out of copyMessage
                        // before anything is published or dispatched.
                        loadSmile(block)
                    } else {
                        // A trailing space keeps the name apart from what follows, so a smile
                        // named "kek" becomes "kek ".
                        ChatStream.ChatTextBlock.Text("${block.name.orEmpty()} ", ChatStream.Modificator.TEXT)
                    }
                    foundBlocks.add(newBlock)
                }

                ChatStream.TypeBlock.LINK -> {
                    block as ChatStream.ChatTextBlock.Link
                    sb.append(block.content)
                    // Links re-enter the draft as plain text padded by spaces, so "a.io" becomes "
                    // a.io ".
                    foundBlocks += ChatStream.ChatTextBlock.Text(
                        " ${block.content} ",
                        ChatStream.Modificator.TEXT
                    )
                }
            }
        }

        publish(Effect.CopyMessageEffect(sb.toString(), authorName))
        // An empty draft gets no separator; otherwise a single-space text block separates the
        // copied blocks from the existing draft.
        val allBlocks = if (state.textMessage.toText().isEmpty()) {
            foundBlocks
        } else {
            foundBlocks + listOf(ChatStream.ChatTextBlock.Text(" ", ChatStream.Modificator.TEXT)) + state.textMessage
        }
        // Copies the blocks, merging adjacent text blocks into one
        val newBlocks = allBlocks
            .fold(mutableListOf<ChatStream.ChatTextBlock>()) { acc, b ->
                val lastValue = acc.lastOrNull()
                // Appending goes into a block already copied into acc, so the blocks in
                // message.data and state.textMessage are not mutated; for example, Text "hi", Text
                // " ", Text "yo" end up as one Text "hi yo".
                if (lastValue is ChatStream.ChatTextBlock.Text && b is ChatStream.ChatTextBlock.Text) {
                    lastValue.content += b.content
                } else {
                    acc += when (b) {
                        is ChatStream.ChatTextBlock.Link -> b.copy()
                        is ChatStream.ChatTextBlock.Mention -> b.copy()
                        is ChatStream.ChatTextBlock.SmileMessage -> b.copy()
                        is ChatStream.ChatTextBlock.Text -> b.copy()
                    }
                }
                acc
            }
            .let {
                it.toTextMessageBlocks()
            }
        dispatch(
            ChatStoreAction.TextBlocks(
                textMessage = newBlocks.toText(),
                textMessageBlocks = newBlocks
            )
        )
    }

    /**
     * Animated smiles are downloaded as a file and referenced by path in oImageSource, while
     * static ones are decoded into a bitmap stored in oBitmap; both are requested at SIZE_BITMAP
     * square.
     */
    suspend fun loadSmile(
        block: ChatStream.ChatTextBlock.SmileMessage,
    ): ChatStream.ChatTextBlock.SmileMessage = when {
        block.isAnimated -> {
            val file = suspendCoroutine { c ->
                Glide.with(context)
                    .asFile()
                    .loadUrl(block.mediumUrl)
                    .placeholder(R.drawable.ic_smile_background)
                    .into(
                        target =
                            FileTarget(
                                width = SIZE_BITMAP,
                                height = SIZE_BITMAP,
                                continuation = c,
                            ),
                    )
            }
            block.copy(oImageSource = ImageSource(FileImageSource(file.absolutePath)))
        }

        else -> {
            val bitmap = suspendCoroutine { c ->
                Glide.with(context)
                    .asBitmap()
                    .load(block.mediumUrl)
                    .into(
                        target =
                            BitmapTarget(
                                width = SIZE_BITMAP,
                                height = SIZE_BITMAP,
                                continuation = c,
                            ),
                    )
            }
            block.copy(oBitmap = bitmap)
        }
    }
}
