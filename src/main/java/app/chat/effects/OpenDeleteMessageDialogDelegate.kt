/*
 * Handles the request to open the delete-message dialog. It first decides from chat state whether
 * the current user may delete the chosen message. If so, it stores that message in the shared
 * holder, marks it selected in state and sends an effect that opens the dialog. The override only
 * swaps the arguments and delegates.
 */
package app.chat.effects

import chat2.ChatMessageHolder
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class OpenDeleteMessageDialogDelegate(private val deleteMessageBottomSheetRepository: ChatMessageHolder) :
    ChatEventEffect {

    override suspend fun executeIntent(
        context: StoreContext<
                in ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect
                >,
        event: ChatStore.Event
    ) = executeIntent(
        event, context
    )

    suspend fun executeIntent(
        event: ChatStore.Event,
        context: StoreContext<
                in ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>
    ) {
        if (event !is ChatStore.Event.OpenDeleteMessageDialog) return
        val state = context.state

        val blog = state.blog

        // With no blog or owner, the left side is null, so isOwner is true only when userId is
        // also null.
        val isOwner = blog?.owner?.id == state.userId
        val isModerator = blog?.stream?.isChatModerator == true
        val message = state.messages.find { it.id == event.messageId }

        // The blog owner may delete any message; the chat's moderators may delete
        // messages that the owner did not write.
        val isAllowedToDelete = when {
            isOwner -> true
            // For example, a moderator gets false for a message written by the owner. A message
            // missing from state has a null author id, so the moderator may delete it unless the
            // owner id is also null.
            isModerator -> message?.author?.id != blog?.owner?.id
            else -> false
        }

        if (!isAllowedToDelete) return

        deleteMessageBottomSheetRepository.message = message

        context.dispatchChatAction(
            ChatAction.SetSelectMessageStatus(event.messageId, true)
        )

        // When the blog is null but deletion was allowed, the message is still stored and marked
        // selected, but no dialog effect is sent.
        blog?.let {
            context.sendEffect(
                ChatStore.Effect.OpenDeleteMessageDialog(
                    blog = it,
                    messageId = event.messageId,
                )
            )
        }
    }
}
