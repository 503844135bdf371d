/*
 * Handles the open-delete-dialog action: for the blog owner or a chat moderator, it stores the
 * targeted message in a shared repository, dispatches a delete-message action and publishes an
 * effect that opens the dialog; other actions or users are ignored.
 */
package live.boosty.domain.stream.chat.delegates

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.stream.chat.ChatEffect
import live.boosty.domain.stream.chat.ChatStore
import repository.DeleteMessageBottomSheetRepository

class OpenDeleteMessageDialogDelegate(
    val deleteMessageBottomSheetRepository: DeleteMessageBottomSheetRepository,
) : ChatIntentDelegate {
    override suspend fun SuspendDelegationExecutor<in ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>.executeIntent(
        intent: ChatStore.Action
    ) {
        if (intent !is ChatStore.Action.OpenDeleteMessageDialog) return
        val state = getState()
        // The !! throws if no blog is loaded, and it lets the next line treat blog as non-null.
        val isAuthor = state.blog!!.owner.id == state.userId
        val isModerator = state.blog.stream?.isChatModerator == true
        // Only the blog owner or a chat moderator may delete messages
        if (isAuthor || isModerator) {
            // This is null when no loaded message has this id, but the dispatch and the effect
            // still follow.
            deleteMessageBottomSheetRepository.message =
                state.messages.firstOrNull { it.id == intent.id }
            dispatch(ChatEffect.ChatStoreAction.DeleteMessageAction(intent.id, true))
            publish(
                ChatStore.Effect.OpenDeleteMessageDialogEffect(
                    blog = state.blog,
                    messageId = intent.id,
                )
            )
        }
    }
}
