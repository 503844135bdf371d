/*
 * Turns chat screen events into store actions and effects. executeIntent passes each event to
 * handleAction, which reacts to two kinds and ignores the rest; the config, event actors and
 * effect delegates are handed to the base executor.
 */
package live.vkplay.chat.domain.chat

import app.config2.ConfigProvider
import app.chat.effects.ChatEventEffect
import app.chat.effects.ChatStoreEffect
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.sollevel.chat.domain.chat.ChatStore2

class ChatStoreActor constructor(
    config: ConfigProvider,
    actors: Set<ChatEventEffect>,
    effects: Set<ChatStoreEffect>,
) : StoreContext<ChatStore.Event, ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>(config, actors, effects) {

    override suspend fun executeIntent(intent: ChatStore.Event, context: StoreContext.ExecutorContext<ChatStore.State>) {
        handleAction(intent)
    }

    private suspend fun handleAction(
        intent: ChatStore.Event,
    ) {
        when (intent) {
            is ChatStore.Event.DeleteMessageDialogClosed -> {
                // Closing the delete dialog unselects the message by its id.
                dispatch(ChatStore2.ChatAction.SetSelectMessageStatus(intent.messageId, false))
            }
            // Hiding the bottom blocks and hiding smiles both dispatch the same visibility update,
            // then emit the visibility effect.
            ChatStore.Event.HideBottomBlocks, ChatStore.Event.SmileEvent.Hide -> {
                dispatch(ChatStore2.ChatAction.SmilesAction.UpdateVisibility())
                emit(ChatStore.Effect.SmileVisibilityEffect)
            }
            else -> Unit
        }
    }
}
