/*
 * Handles only the action that loads feature toggles. It reads the chat buffer size from remote
 * config and dispatches it as a chat action that updates the state. It then sends a
 * FeatureTogglesChanged event. The override swaps the argument order and delegates to the second
 * executeAction.
 */
package app.chat.effects

import app.remoteconfig.flags.ChatLimit
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction
import app.remoteconfig.ConfigValueReader
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class ChatFeatureToggleDelegate(private val featureManager: ConfigValueReader) : ChatStoreEffect {

    override suspend fun executeAction(
        context: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatAction, ChatStore.Effect>,
        action: ChatStore.Action
    ) = executeAction(action, context)

    suspend fun executeAction(
        action: ChatStore.Action,
        context: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatAction, ChatStore.Effect>
    ) {
        if (action != ChatStore.Action.LoadFeatureToggles) return

        val bufferSize = featureManager.readIntValue(ChatLimit.BufferSize.INSTANCE, false)
        // The state update is dispatched before the event is sent. The event is sent only after
        // the new size has been handed to the store.
        context.dispatch(ChatAction.UpdateFeatureToggle(bufferSize))
        // The chat effects then trim the stored messages to the new buffer size.
        @Suppress("UNCHECKED_CAST")
        (context as StoreContext<ChatStore.Event, *, ChatStore.State, ChatAction, ChatStore.Effect>)
            .sendEvent(ChatStore.Event.FeatureTogglesChanged)
    }
}
