/*
 * Wraps a store context as a no-argument suspend function. Each call dispatches the shared
 * DismissMentions instance and nothing else, reading no state and publishing no effect.
 */
package chat.message

import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction
import live.vkplay.chat.domain.chat.ChatStore.Effect
import live.vkplay.chat.domain.chat.ChatStore.Event
import live.vkplay.chat.domain.chat.ChatStore.State

class SetTextMessageClearIntent(
    private val delegate: StoreContext<in Event, *, State, ChatAction, Effect>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        delegate.dispatch(ChatAction.MentionsAction.DismissMentions.instance)
    }
}
