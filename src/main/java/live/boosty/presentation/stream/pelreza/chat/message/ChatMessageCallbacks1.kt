/*
 * No-op chat message callback that ignores every message passed to it.
 */
package live.boosty.presentation.stream.pelreza.chat.message

import live.sollevel.models.data.ChatStream.ChatMessage

internal object ChatMessageCallbacks1: (ChatMessage) -> Unit {
    override fun invoke(message: ChatMessage) {
    }
}
