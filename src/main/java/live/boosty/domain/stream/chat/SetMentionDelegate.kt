/*
 * Handles two chat input actions that put a user mention into the message being typed. SetMention
 * inserts a mention at the cursor, and ReplaceMention swaps the word under the cursor for one.
 * Both walk the text blocks of one state snapshot, read at the start. They rebuild the blocks into
 * a new list, work out the new cursor, and dispatch ReplaceMention with both. SetMention edits
 * text only when the user manager returns a user id; otherwise it waits for auth events.
 */
package live.boosty.domain.stream.chat

import com.dravotra.core.auth.AuthChannel
import com.dravotra.core.auth.UserManager
import com.dravotra.mvi.common.SuspendDelegationExecutor
import coroutines.collectWith
import live.boosty.domain.stream.StreamEvent
import live.boosty.domain.stream.StreamEventBus
import live.boosty.domain.stream.chat.delegates.ChatIntentDelegate
import live.boosty.presentation.dashboard.recommended.ensureNotBlank
import result.Result

class SetMentionDelegate(val authChannel: AuthChannel, val userManager: UserManager ,val streamEventBus: StreamEventBus): ChatIntentDelegate {

    /**
     * Casts the untyped intent to ChatStore.Action; actions other than the two handled fall to the
     * empty else branch.
     */
    override suspend fun execute(executor: SuspendDelegationExecutor<ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>, intent: Any) {
        return executeIntent(
            intent as ChatStore.Action,
            executor
        )
    }

    suspend fun executeIntent(
        intent: ChatStore.Action,
        executor: SuspendDelegationExecutor<in ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>
    ) {
        val state = executor.getState()

        when (intent) {
            is ChatStore.Action.SetMention -> {
                // A null result or null userId counts as no signed-in user.
                val userId = userManager.refreshAuth(false)?.userId
                val mention = ChatStream.ChatTextBlock.Mention(intent.id, intent.name.ensureNotBlank(), false)

                if (userId == null) {
                    // Ждём успешной авторизации пользователя
                    authChannel.authEvents().collectWith {
                        // Only Success events act, and each one emits AuthEvent and dispatches
                        // AuthorBlockedChanged(true); the mention itself is not inserted on this
                        // path.
                        if (this !is Result.Success) return@collectWith
                        streamEventBus.emit(StreamEvent.AuthEvent)
                        executor.dispatch(ChatEffect.ChatStoreAction.AuthorBlockedChanged(true))
                    }
                } else {
                    // Mentioning your own id leaves the message unchanged.
                    if (userId == mention.id) return

                    var newPosition = 0
                    // Sums the lengths of blocks passed before the block that holds the cursor, so
                    // intent.cursor minus it is an offset inside that block.
                    var textPosition = 0
                    var hasMentionBeUsed = false
                    val message = state.textMessage
                        .flatMap {
                            // Strict comparison: with blocks of lengths 2 and 2 and cursor 3, the
                            // first fails (2 > 3) and the second matches (4 > 3) with offset 1. A
                            // cursor of 4 matches nothing and the mention is appended below.
                            if (it.textLength() + textPosition > intent.cursor && !hasMentionBeUsed) {
                                // When the matched block is a Mention, the cursor is placed from
                                // that block's start, not from intent.cursor.
                                newPosition = if (it is ChatStream.ChatTextBlock.Mention) {
                                    textPosition + mention.textLength()
                                } else {
                                    intent.cursor + mention.textLength()
                                }
                                hasMentionBeUsed = true
                                it.insertMention(mention, intent.cursor - textPosition)
                            } else {
                                textPosition += it.textLength()
                                listOf(it)
                            }
                        }
                        .toMutableList()

                    if (!hasMentionBeUsed) {
                        message.add(mention)
                        newPosition = intent.cursor + mention.textLength()
                    }

                    executor.dispatch(ChatEffect.ChatStoreAction.ReplaceMention(newPosition, message))

                    // HideEffect is published only while the smiles panel is hidden.
                    if (!state.smilesState.isVisible) {
                        executor.publish(ChatStore.Effect.HideEffect)
                    }
                }
            }

            is ChatStore.Action.ReplaceMention -> {
                val mention = ChatStream.ChatTextBlock.Mention(intent.mention.id, intent.mention.name, false)

                var hasMentionBeUsed = false

                val message = mutableListOf<ChatStream.ChatTextBlock>()
                var newPosition = 0
                var textPosition = 0
                val mentionPosition = intent.position

                state.textMessage.forEach {
                    // Uses >= here, unlike SetMention, so a position at a block's end matches that
                    // block. The matched block must be Text for the cast below.
                    if (it.textLength() + textPosition >= mentionPosition && !hasMentionBeUsed) {
                        it as ChatStream.ChatTextBlock.Text
                        // Index of the character just before the position, clamped to 0.
                        val cursor = if (mentionPosition == 0) 0 else mentionPosition - 1
                        var start = 0
                        var end = intent.text.length
                        // Границы слова под курсором: после пробела слева и после пробела справа
                        for (i in cursor downTo 0) {
                            // The start == 0 check keeps the nearest space to the left. For "hi
                            // @bo" and position 6, the cursor is 5 and start becomes 3.
                            if (start == 0 && intent.text[i] == ' ') {
                                start = i + 1
                            }
                        }
                        for (i in cursor..intent.text.lastIndex) {
                            // End includes the trailing space, so that space is removed with the
                            // word.
                            if (end == intent.text.length && intent.text[i] == ' ') {
                                end = i + 1
                            }
                        }

                        // Limits the cut to this block; offsets are absolute, so textPosition is
                        // subtracted to index the block's content.
                        end = minOf(end, textPosition + it.content.length)
                        newPosition = start + mention.textLength()

                        message.addAll(
                            listOf(
                                ChatStream.ChatTextBlock.Text(it.content.substring(0, start - textPosition)),
                                mention,
                                ChatStream.ChatTextBlock.Text(it.content.substring(end - textPosition))
                            )
                        )

                        hasMentionBeUsed = true
                    } else {
                        textPosition += it.textLength()
                        message.add(it)
                    }
                }

                // No block reached the position, for example with an empty message, so the mention
                // goes at the end.
                if (!hasMentionBeUsed) {
                    message.add(mention)
                    newPosition = mention.textLength() + mentionPosition
                }

                executor.dispatch(ChatEffect.ChatStoreAction.ReplaceMention(newPosition, message))
            }

            else -> {}
        }
    }

}
