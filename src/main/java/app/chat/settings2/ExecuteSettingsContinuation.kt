package app.chat.settings2

import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import com.dravotra.core.strings.ResourceString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import live.vkplay.app.R
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2

/**
 * A repeated value is still dispatched but shows no message.
 */
internal fun ObserveChatSettingsDelegate.observeMentionsMode(
    context: StoreContext<*, ChatStore.Action, ChatStore.State, ChatStore2.Msg, ChatStore.Label>
): suspend CoroutineScope.() -> Unit = {
    settings.mentionsMode.collect { enabled ->
        // Tell the user only when the mode actually changes.
        if (context.state.value.mentionsMode != enabled) {
            context.publish(
                ChatStore.Label.ShowMessage(
                    ResourceString.Res(
                        if (enabled) R.string.mode_of_mentions else R.string.mode_of_mentions_disabled
                    )
                )
            )
        }
        // Dispatched after the label so the comparison above sees the mode from before this value.
        context.dispatch(ChatStore2.Msg.MentionsMode(enabled))
    }
}
