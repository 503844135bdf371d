/*
 * Fills the delete-message sheet's store with its message, read from the chat message holder it
 * shares with the chat and dispatched as an UpdateMessage result for the store to reduce.
 */
package live.boosty.domain.stream.chat.deletemessage.delegate

import chat2.ChatMessageHolder
import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.sollevel.chat.domain.chat.deletemessage.DeleteMessageBottomSheetStore.Effect
import live.sollevel.chat.domain.chat.deletemessage.DeleteMessageBottomSheetStore.Event
import live.sollevel.chat.domain.chat.deletemessage.DeleteMessageBottomSheetStore.State
import live.sollevel.chat.domain.chat.deletemessage.DeleteMessageStoreFactory.DeleteMessageResult
import mvi.Executor2

/**
 * On the store's start, gives the sheet the message the chat kept for it when the sheet was opened
 * (OpenDeleteMessageDialogDelegate).
 */
class DeleteMessageActionDelegate(
  private val deleteMessageBottomSheetRepository: ChatMessageHolder,
) : Executor2<Event, State, DeleteMessageResult, Effect> {

  /**
   * The holder is read when Init arrives, not when the delegate is built, so the sheet gets
   * whatever message is stored at that moment; any other event passes through here with no effect.
   */
  override suspend fun executeAction(
    context: SuspendDelegationExecutor<*, in Event, State, DeleteMessageResult, Effect>,
    action: Event,
  ) {
    when (action) {
      is Event.Init -> context.dispatch(DeleteMessageResult.UpdateMessage(deleteMessageBottomSheetRepository.message))
    }
  }
}
