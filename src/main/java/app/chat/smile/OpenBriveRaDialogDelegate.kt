/*
 * Reacts only to a ShowBriveRaDialog event: it emits Prepare, then the bottom-sheet effect built
 * from the current user id, the event's smile id and the current blog.
 */
package app.chat.smile

import app.chat.effects.ChatEventEffect
import com.dravotra.mvi.common.SuspendDelegationExecutor as ChatStoreContext
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2

class OpenBriveRaDialogDelegate : ChatEventEffect {

    override suspend fun executeIntent(
        chatStoreContext: ChatStoreContext<in ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        intent: ChatStore.Event
    ) {
        when (intent) {
            is ChatStore.Event.SmileEvent.ShowBriveRaDialog -> {
                val state = chatStoreContext.store.state
                // Prepare is always emitted before ShowBriveRa.
                chatStoreContext.emit(ChatStore.Effect.Prepare)
                // If the state has no blog, the !! throws NullPointerException after Prepare has
                // already been emitted.
                chatStoreContext.emit(ChatStore.Effect.OpenBriveRaBottomSheet(state.userId, intent.smileId, state.blog!!))
            }
            else -> {}
        }
    }
}
