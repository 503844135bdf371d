/*
 * Turns mention events into updates of the message being typed. SetMention reads the state once
 * and checks for a signed-in user. It then either listens to auth results, or rebuilds the
 * text-block list with the mention at the cursor and dispatches the list with the new cursor as
 * one UpdateTextMessage. ReplaceMention passes the edit to TextBlockEditor.insertMention and
 * dispatches the result its callback returns.
 */
package chat.message

import app.auth.SessionManager
import app.auth.UserEventSource
import app.chat.effects.ChatEventEffect
import kotlinx.coroutines.flow.collectLatest as collectFirst
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import app.sollevel.support.PlayerUtils
import app.textinput.TextBlockEditors as TextBlockEditor
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction
import live.vkplay.chat.domain.chat.ChatStore.Effect
import live.vkplay.chat.domain.chat.ChatStore.Event
import live.vkplay.chat.domain.chat.ChatStore.State
import live.sollevel.models.domain.textblock.TextBlock

class SetMentionDelegate(
    private val userManager: SessionManager,
    private val authChannel: UserEventSource,
    private val streamEventBus: StreamActionProcessor,
) : ChatEventEffect {

    /**
     * Events other than SetMention and ReplaceMention are ignored.
     */
    @Suppress("LongMethod")
    override suspend fun executeIntent(
        storeContext: StoreContext<in Event, *, State, ChatAction, Effect>,
        intent: Event
    ) {
        // This state is read once, before the suspending user lookup, so every step below works on
        // this snapshot.
        val state = storeContext.store.state
        when (intent) {
            is Event.SetMention -> {
                // A null user and a null id both take the signed-out branch.
                val currentUserId = userManager.fetchUser(false)?.id
                // Cursor offsets below use the length of the bidi-wrapped name, not of
                // intent.displayName.
                val mentionBlock = TextBlock.Mention(
                    id = intent.id,
                    name = PlayerUtils.wrapBidi(intent.displayName),
                    goToDescription = false,
                    garviVo = null,
                    deleted = null
                )
                if (currentUserId == null) {
                    // Not signed in: wait for the auth result and reset the stream on success
                    authChannel.asFlow().collectFirst { result ->
                        if (result is Result.Success<*>) {
                            streamEventBus.dispatch(StreamAction.Reset.INSTANCE)
                        }
                    }
                } else {
                    // len sums the lengths of the blocks before the cursor block, and
                    // isMentionAdded stops a second insertion.
                    var len = 0
                    var position = 0
                    var isMentionAdded = false
                    // Splits the block under the cursor and puts the mention there
                    val updatedTextMessage = state.textMessage.flatMap {
                        // For example, with blocks of length 3 and 2 and cursor 4, the first check
                        // 3 > 4 fails and len becomes 3. The second check 5 > 4 passes, so that
                        // block splits at 4 - 3 = 1 and the cursor becomes name length + 4.
                        val isCursorInThisBlock = (it.length + len > intent.position)
                        val isMentionNotAdded = !isMentionAdded
                        val newAddedElements = if (isCursorInThisBlock && isMentionNotAdded) {
                            isMentionAdded = true
                            // If the block under the cursor is a mention, the new cursor counts
                            // from that block's start, len, instead of from intent.position.
                            position = if (it is TextBlock.Mention) {
                                mentionBlock.name.length + len
                            } else {
                                mentionBlock.name.length + intent.position
                            }
                            it.splitByMention(mentionBlock, intent.position - len)
                        } else {
                            len += it.length
                            listOf(it)
                        }
                        newAddedElements
                    }
                    val tempList = updatedTextMessage.toMutableList()

                    // No block reached past the cursor, as with an empty message or a cursor at
                    // the end, so the mention is appended.
                    if (!isMentionAdded) {
                        tempList.add(mentionBlock)
                        position = mentionBlock.name.length + intent.position
                    }

                    storeContext.dispatch(
                        ChatAction.UpdateTextMessage(
                            position,
                            tempList
                        )
                    )

                    // ShowSmiles is published only when the snapshot says smiles are off.
                    if (!state.smilesState.isEnabled) {
                        storeContext.publish(Effect.ShowSmiles)
                    }
                }
            }

            is Event.ReplaceMention -> {
                // Unlike SetMention, this mention keeps the item's garviVo and no sign-in check
                // runs. The list and position from the callback are dispatched as they come.
                TextBlockEditor.insertMention(
                    state.textMessage,
                    position = intent.position,
                    mentionBlock = TextBlock.Mention(
                        id = intent.mentionItem.id,
                        name = intent.mentionItem.name,
                        goToDescription = false,
                        garviVo = intent.mentionItem.garviVo,
                        deleted = null
                    ),
                    replaceToText = intent.text,
                ) { updatedTextBlock, position ->
                    storeContext.dispatch(
                        ChatAction.UpdateTextMessage(
                            position,
                            updatedTextBlock
                        )
                    )
                }
            }

            else -> Unit
        }
    }
}

// The event's fields under the names this delegate reads them by (its name is the analytics name: displayName is read).
private val Event.SetMention.id: String
    get() = authorId
private val Event.ReplaceMention.mentionItem
    get() = mention
private val Event.ReplaceMention.text: String
    get() = message
