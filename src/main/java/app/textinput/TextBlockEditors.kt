package app.textinput

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import live.sollevel.models.domain.textblock.TextBlock

/**
 * [TextBlockEditor.insertMention] as Kotlin callers call it: named arguments and a suspend
 * callback with the new blocks and cursor position.
 */
object TextBlockEditors {
    @Suppress("UNCHECKED_CAST")
    suspend fun insertMention(
        textMessage: List<TextBlock>,
        position: Int,
        mentionBlock: TextBlock.Mention,
        replaceToText: String,
        onBlocksChanged: suspend (List<TextBlock>, Int) -> Unit
    ) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            TextBlockEditor.insertMention(
                textMessage,
                position,
                mentionBlock,
                replaceToText,
                onBlocksChanged as (List<TextBlock>, Int, Continuation<Unit>) -> Any?,
                continuation
            )
        }
    }
}
