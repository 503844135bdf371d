/*
 * Returns a coroutine block that relays each timeSendingMessageEnabled value from the repository
 * to the store as SetTimeSendingMessageEnabled.
 */
package app.chat.settings2

import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2

/**
 * The block stays suspended in collect until the flow ends or its scope is cancelled, dispatching
 * once per emission.
 */
internal fun ObserveChatSettingsDelegate.observeMentionsEnabled(
    context: StoreContext<*, in ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>
): suspend CoroutineScope.() -> Unit = {
    chatSettingsRepository.timeSendingMessageEnabled.collect { enabled ->
        context.dispatch(ChatStore2.ChatAction.SetTimeSendingMessageEnabled(enabled))
    }
}
