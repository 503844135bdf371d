/*
 * Wraps a store context as a suspend function that takes blocks and a cursor position. Each call
 * dispatches them as one UpdateTextMessage without checking either value.
 */
package chat.message

import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction
import live.vkplay.chat.domain.chat.ChatStore.Effect
import live.vkplay.chat.domain.chat.ChatStore.Event
import live.vkplay.chat.domain.chat.ChatStore.State
import live.sollevel.models.domain.textblock.TextBlock

class SetTextMessageUpdateText(
    private val delegate: StoreContext<in Event, *, State, ChatAction, Effect>,
) : suspend (List<TextBlock>, Int) -> Unit {

    override suspend operator fun invoke(
        textMessage: List<TextBlock>,
        position: Int
    ) {
        // The action takes the position first, so the arguments are swapped relative to invoke.
        delegate.dispatch(
            ChatAction.UpdateTextMessage(
                position,
                textMessage
            )
        )
    }
}
