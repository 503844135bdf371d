package live.boosty.presentation.stream.pelreza.chat

import app.mvi.MviView
import live.vkplay.chat.domain.chat.ChatStore

/** The chat view as its delegates (raid, smiles, suggest, fixed message) see it: they hand it their events. */
interface ChatView : MviView<ChatStore.State, ChatStore.Event> {
    fun dispatch(event: ChatStore.Event)
}
