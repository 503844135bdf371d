/*
 * Relays the repository's flag flow into the store's mentions status, showing a success message
 * when the value differs from the current state.
 */
package app.chat.settings2

import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import com.dravotra.core.strings.ResourceString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import live.vkplay.app.R
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2

internal fun ObserveChatSettingsDelegate.observeMentionsMode(
    context: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>
): suspend CoroutineScope.() -> Unit = {
    chatSettingsRepository.flag.collect { enabled ->
        // Tell the user only when the mode actually changes.
        if (context.state.isMentions != enabled) {
            // Example: isMentions is false and flag emits true, so mode_of_mentions is shown; a
            // second true emission shows nothing.
            context.publish(
                ChatStore.Effect.ShowSuccess(
                    ResourceString.Res(
                        if (enabled) R.string.mode_of_mentions else R.string.mode_of_mentions_disabled
                    )
                )
            )
        }
        // Dispatched after the comparison so it sees the old value, and on every emission, even
        // unchanged ones.
        context.dispatch(ChatStore2.ChatAction.SetIsMentionsStatus(enabled))
    }
}
