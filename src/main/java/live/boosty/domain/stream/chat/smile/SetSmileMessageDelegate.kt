/*
 * Handles the set-smile chat action by loading the chosen smile's image through Glide and wrapping
 * it in a smile message block. It then dispatches a ReplaceBlocks action that inserts that block
 * into the current text and sets the cursor position. execute forwards to executeIntent, which
 * picks one of two loaders. Both loaders suspend on a Glide target until the download ends, then
 * pass the same intent fields to replaceSmileBlocks. State is read once, before loading, so the
 * new blocks are built from the text as it was at that moment.
 */
package live.boosty.domain.stream.chat.smile

import android.content.Context
import android.graphics.Bitmap
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.bumptech.glide.Glide
import java.io.File
import kotlin.coroutines.suspendCoroutine
import live.boosty.domain.stream.chat.ChatEffect
import live.boosty.domain.stream.chat.ChatStore
import live.boosty.domain.stream.chat.ChatStream
import live.boosty.domain.stream.chat.delegates.ChatIntentDelegate
import live.boosty.presentation.glide.loadUrl
import live.vkplay.app.R

class SetSmileMessageDelegate(private val context: Context) :
    ChatIntentDelegate {

    override suspend fun execute(
        executor: SuspendDelegationExecutor<in ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        intent: ChatStore.Action
    ) {
        executeIntent(intent, executor)
    }

    suspend fun executeIntent(
        intent: ChatStore.Action,
        executor: SuspendDelegationExecutor<in ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>
    ) {
        // Any other action returns here without touching the state.
        if (intent !is ChatStore.Action.SmileAction.SetSmileMessage) return
        val state = executor.getState()
        // While smiles are still loading, it dispatches the loading actions and publishes
        // CloseEffect, then still goes on to load this smile.
        if (state.smilesState.isLoading) {
            executor.dispatch(ChatEffect.ChatStoreAction.Loading.Show(""))
            executor.dispatch(ChatEffect.ChatStoreAction.Loading.SetLoading(false))
            executor.publish(ChatStore.Effect.CloseEffect)
        }

        if (intent.smile.staticBitmap == true) {
            loadAnimatedSmile(intent, executor, state)
        } else {
            loadStaticSmile(intent, executor, state)
        }
    }

    private suspend fun loadStaticSmile(
        intent: ChatStore.Action.SmileAction.SetSmileMessage,
        executor: SuspendDelegationExecutor<in ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        state: ChatStore.State
    ) {
        // suspendCoroutine parks the coroutine until SmileBitmapTarget resumes it with the bitmap,
        // or with an exception on failure, which leaves the method without dispatching anything.
        val bitmap = suspendCoroutine<Bitmap> {
            val request = Glide.with(context)
                .asBitmap()
                .load(intent.smile.largeUrl)
            request.into(
                SmileBitmapTarget(
                    s2.a_2.a,
                    s2.a_2.a,
                    it
                )
            )
        }

        val msg = intent.smile.toSmileMessage().copy(bitmap = bitmap)
        replaceSmileBlocks(
            state.textMessage,
            intent.position,
            executor,
            msg,
            intent.splitText,
            intent.addSpaceAfter,
            intent.preservePosition,
            intent.moveHalf
        )
    }

    private suspend fun loadAnimatedSmile(
        intent: ChatStore.Action.SmileAction.SetSmileMessage,
        executor: SuspendDelegationExecutor<in ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        state: ChatStore.State
    ) {
        // Same suspension as above, except Glide downloads the image to a file and SmileFileTarget
        // resumes with that file.
        val file = suspendCoroutine<File> {
            Glide.with(context)
                .asFile()
                .loadUrl(intent.smile.largeUrl)
                .r(R.drawable.ic_smile_background)
                .into(
                    SmileFileTarget(
                        s2.a_2.a,
                        s2.a_2.a,
                        it
                    )
                )
        }

        // The animated drawable is built from the downloaded file's absolute path.
        val msg = intent.smile.toSmileMessage().copy(
            animatedDrawable = a5.a_2(z4.a_2(file.absolutePath))
        )

        replaceSmileBlocks(
            state.textMessage,
            intent.position,
            executor,
            msg,
            intent.splitText,
            intent.addSpaceAfter,
            intent.preservePosition,
            intent.moveHalf
        )
    }

    /**
     * Finds the first block whose cumulative textLength reaches requestedPosition and lets it
     * insert the smile at the offset inside it; all other blocks are kept unchanged. Because the
     * test uses >=, blocks of length 5 and 3 with position 5 pick the first block at offset 5.
     */
    private suspend fun replaceSmileBlocks(
        list: List<ChatStream.ChatTextBlock>,
        requestedPosition: Int,
        executor: SuspendDelegationExecutor<in ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>,
        newBlock: ChatStream.ChatTextBlock.SmileMessage,
        splitText: Boolean,
        addSpaceAfter: Boolean,
        preservePosition: Boolean,
        moveHalf: Boolean
    ) {
        // totalLength is the summed length of the blocks before the current one; diff is how far
        // the cursor moves back when text is split.
        var totalLength = 0
        var diff = 0
        var foundBlock = false

        val newBlocks = list.flatMap {
            el.a_2.a.b(it.toString())
            if (foundBlock.not() && it.textLength() + totalLength >= requestedPosition) {
                foundBlock = true
                if (splitText && it is ChatStream.ChatTextBlock.Text) {
                    // Starting at -1 offsets the count of the space the scan stops on. For "hi
                    // there" at offset 6, the prefix "hi the" is scanned over e, h, t and the
                    // space, so diff ends at 3; the trimmed string itself is discarded.
                    diff--
                    // Counts the characters back to (and including) the last space before the insert position
                    it.content.substring(0, requestedPosition - totalLength).dropLastWhile { char ->
                        diff++
                        char != ' '
                    }
                }
                it.insertSmile(
                    newBlock,
                    requestedPosition - totalLength,
                    splitText,
                    addSpaceAfter
                )
            } else {
                totalLength += it.textLength()
                listOf(it)
            }
        }.toMutableList()
        // A position past the end of all blocks, or an empty list, appends the smile as the last
        // block.
        if (foundBlock.not()) {
            newBlocks += newBlock
        }
        // New cursor position is requestedPosition minus diff, plus 1 unless preservePosition,
        // minus 1 when moveHalf. With position 6, diff 3 and neither flag set, it is 6 - 3 + 1 =
        // 4.
        executor.dispatch(
            ChatEffect.ChatStoreAction.ReplaceBlocks(
                requestedPosition - diff + (if (preservePosition.not()) 1 else 0) + (if (moveHalf) -1 else 0),
                newBlocks
            )
        )
    }
}
