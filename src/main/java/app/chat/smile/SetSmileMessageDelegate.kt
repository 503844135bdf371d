/*
 * Handles the set-smile event by inserting a smile block into the chat's text message. When the
 * smile panel is enabled, it first clears and unfocuses the smile search and emits an effect. It
 * then suspends until Glide delivers either a bitmap for a static smile or a file, which becomes
 * an animated WebP drawable; for an animated smile it reuses a drawable already in the message
 * when one exists. The loaded smile is spliced into the block list at the event's position, and
 * one UpdateTextMessage action carries the new list and an adjusted position to the store. A
 * failed load throws out of the suspended call, so nothing is dispatched.
 */
package app.chat.smile

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import chat.viewingsettings.constants.ViewingSettingsDimensions
import app.chat.effects.ChatEventEffect
import live.boosty.presentation.glide.loadUrl
import live.vkplay.app.R
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2
import live.sollevel.models.domain.textblock.TextBlock
import logging.ErrorLogger
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import com.github.penfeizhou.animation.loader.FileLoader as FileStreamSource
import com.github.penfeizhou.animation.webp.WebPDrawable as AnimatedWebPDrawable
import live.vkplay.chat.domain.chat.BitmapSmileTarget
import live.vkplay.chat.domain.chat.FileSmileTarget
import java.io.File
import kotlin.coroutines.suspendCoroutine

class SetSmileMessageDelegate(
    private val context: Context
) : ChatEventEffect {

    override suspend fun executeIntent(
        context: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        intent: ChatStore.Event
    ) {
        // Only swaps the argument order into the overload below and adds no logic of its own.
        executeIntent(intent, context)
    }

    suspend fun executeIntent(
        intent: ChatStore.Event,
        context: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>
    ) {
        when (intent) {
            is ChatStore.Event.SmileEvent.SetSmileMessage -> {
                // State is read once, before the actions below are sent and before any image load
                // suspends, and the rebuild splices into this snapshot's text message.
                val state = context.store.state
                if (state.smilesState.isEnabled) {
                    context.sendAction(ChatStore2.ChatAction.SmilesAction.UpdateSearchQuery(""))
                    context.sendAction(ChatStore2.ChatAction.SmilesAction.UpdateSearchTextFocusState(false))
                    // Through the alias at the end of this file, the effect emitted here is
                    // ChatStore.Effect.SmilesUpdated.
                    context.sendEffect(ChatStore.Effect.HideSmileSearchEffect)
                }
                // isAnimated is nullable, and both null and false take the static path.
                if (intent.smile.isAnimated == true) {
                    loadAnimatedSmile(intent, context, state)
                } else {
                    loadStaticSmile(intent, context, state)
                }
            }

            else -> Unit
        }
    }

    /**
     * Splices smileMessage into the block list at character offset position, counting each block's
     * length toward a running total, then dispatches the result. Blocks ending before the offset
     * are copied, the first block reaching it is split around the smile by splitBySmile, and later
     * blocks are copied unchanged. If no block reaches the offset, including with an empty list,
     * the smile is appended at the end.
     */
    fun rebuildTextMessageWithAnimatedSmile(
        currenTextMessage: List<TextBlock>,
        position: Int,
        chatStoreContext: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        smileMessage: TextBlock.SmileMessage,
        cutAtWhiteSpace: Boolean,
        shouldKeepEmptyBlocks: Boolean,
        isLast: Boolean,
        isEdge: Boolean
    ) {
        val newTextMessage = mutableListOf<TextBlock>()
        var accumulatedLength = 0
        var movePositionCorrection = 0
        var inserted = false
        currenTextMessage.forEach { block: TextBlock ->
            ErrorLogger.log(block.toString())
            when {
                // The comparison is strict, so a block ending exactly at the offset is split at
                // its end rather than copied; for example, blocks of lengths 3 and 4 with position
                // 3 split the first block at offset 3.
                accumulatedLength + block.length < position -> {
                    newTextMessage += block
                    accumulatedLength += block.length
                }

                !inserted -> {
                    inserted = true
                    if (cutAtWhiteSpace && block is TextBlock.Text) {
                        // Counts the characters after the last space before the insertion point
                        movePositionCorrection = -1
                        val chunk = block.content
                            .substring(0, position - accumulatedLength)
                        // For the chunk "hello wor", the scan passes r, o and w, then stops at the
                        // space with 3. With no space, as in "hello", the loop ends at 4, one less
                        // than the chunk length, and an empty chunk leaves -1.
                        for (index in chunk.indices.reversed()) {
                            val char = chunk[index]
                            movePositionCorrection++
                            if (char == ' ') {
                                chunk.substring(0, index + 1)
                                break
                            }
                        }
                    }
                    // The offset inside this block is position minus the summed lengths of the
                    // blocks copied before it.
                    newTextMessage += block.splitBySmile(
                        textSmile = smileMessage,
                        clickedSmilePosition = position - accumulatedLength,
                        splitByWords = cutAtWhiteSpace ,
                        shouldTrim = shouldKeepEmptyBlocks
                    )
                }

                else -> newTextMessage += block
            }
        }
        // The dispatched position is position minus movePositionCorrection, plus 1 when not last
        // and minus 1 when isEdge. For example, position 9 with correction 3, not last and not
        // edge, gives 9 - 3 + 1 = 7.
        val emptyCorrection = if (!isLast) {
            1
        } else {
            0
        }
        val edgeCorrection = if (isEdge) {
            -1
        } else {
            0
        }
        // This fallback covers the case where the loop never reached position, so the smile still
        // lands at the end.
        val finalTextMessage = if (!inserted) {
            newTextMessage.toMutableList().apply { add(smileMessage) }
        } else newTextMessage
        chatStoreContext.sendAction(
            ChatStore2.ChatAction.UpdateTextMessage(
                position - movePositionCorrection + emptyCorrection + edgeCorrection,
                finalTextMessage
            )
        )
    }

    suspend fun loadStaticSmile(
        intent: ChatStore.Event.SmileEvent.SetSmileMessage,
        context: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        state: ChatStore.State
    ) {
        // Suspends until BitmapSmileTarget resumes. A failed load resumes with a
        // CancellationException, which this call throws, so no smile is built or dispatched.
        val resource = suspendCoroutine<Bitmap> { continuation ->
            Glide.with(this.context)
                .asBitmap()
                .load(intent.smile.mediumUrl)
                .into(
                    BitmapSmileTarget(
                        ViewingSettingsDimensions.sheetCornerRadius,
                        ViewingSettingsDimensions.sheetCornerRadius,
                        continuation
                    )
                )
        }
        // The bitmap is attached by copy after construction, and a null isAnimated becomes false.
        val smile = TextBlock.SmileMessage(
            id = intent.smile.id,
            name = intent.smile.name,
            smallUrl = intent.smile.smallUrl,
            mediumUrl = intent.smile.mediumUrl,
            largeUrl = intent.smile.largeUrl,
            isAnimated = intent.smile.isAnimated ?: false,
        ).copy(staticBitmap = resource)
        rebuildTextMessageWithAnimatedSmile(
            currenTextMessage = state.textMessage,
            position = intent.position,
            chatStoreContext = context,
            smileMessage = smile,
            cutAtWhiteSpace = intent.cutAtSpace,
            shouldKeepEmptyBlocks = intent.keepEmpty,
            isLast = intent.isLast,
            isEdge = intent.isEdge
        )
    }

    suspend fun loadAnimatedSmile(
        intent: ChatStore.Event.SmileEvent.SetSmileMessage,
        context: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        state: ChatStore.State
    ) {
        // Reuse the drawable of the same smile already present in the message
        val animatedWebPDrawable = getExistingAnimatedSmile(state, intent.smile.id)
            ?: run {
                // Runs only when no reusable drawable was found. It suspends until FileSmileTarget
                // resumes with the downloaded file, and a failed load throws IllegalStateException
                // out of this function before any update is dispatched.
                val resource = suspendCoroutine<File> { continuation ->
                    Glide.with(this.context)
                        .asFile()
                        .loadUrl(intent.smile.mediumUrl)
                        .placeholder(R.drawable.ic_smile_background)
                        .into(
                            FileSmileTarget(
                                ViewingSettingsDimensions.sheetCornerRadius,
                                ViewingSettingsDimensions.sheetCornerRadius,
                                continuation
                            )
                        )
                }
                AnimatedWebPDrawable(
                    FileStreamSource(resource.absolutePath)
                )
            }
        // When a drawable is reused, the same drawable object sits in both the existing block and
        // this new one.
        val smile = TextBlock.SmileMessage(
            id = intent.smile.id,
            name = intent.smile.name,
            smallUrl = intent.smile.smallUrl,
            mediumUrl = intent.smile.mediumUrl,
            largeUrl = intent.smile.largeUrl,
            isAnimated = intent.smile.isAnimated == true
        ).copy(
            animatedWebPDrawable = animatedWebPDrawable
        )
        rebuildTextMessageWithAnimatedSmile(
            currenTextMessage = state.textMessage,
            position = intent.position,
            chatStoreContext = context,
            smileMessage = smile,
            cutAtWhiteSpace = intent.cutAtSpace,
            shouldKeepEmptyBlocks = intent.keepEmpty,
            isLast = intent.isLast,
            isEdge = intent.isEdge
        )
    }

    /**
     * Returns the drawable of the first smile block with this id. If that block has none, the
     * result is null even when a later block with the same id has one, and the caller then
     * downloads again.
     */
    private fun getExistingAnimatedSmile(state: ChatStore.State, smileId: String): AnimatedWebPDrawable? {
        return state.textMessage.filterIsInstance<TextBlock.SmileMessage>()
            .firstOrNull { it.id == smileId }?.animatedWebPDrawable
    }
}

// The event's fields under the names this delegate reads them by (SetSmileMessage's flags, in order).
private val ChatStore.Event.SmileEvent.SetSmileMessage.cutAtSpace get() = isSuggest
private val ChatStore.Event.SmileEvent.SetSmileMessage.keepEmpty get() = deleteLastSpace
private val ChatStore.Event.SmileEvent.SetSmileMessage.isLast get() = lastSmile
private val ChatStore.Event.SmileEvent.SetSmileMessage.isEdge get() = firstSmileWithoutLast
/**
 * Maps sendAction onto the context's dispatch.
 */
private fun StoreContext<*, *, *, ChatStore2.ChatAction, *>.sendAction(action: ChatStore2.ChatAction) = dispatch(action)
private val ChatStore.Effect.Companion.HideSmileSearchEffect get() = ChatStore.Effect.SmilesUpdated
