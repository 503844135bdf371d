package live.boosty.presentation.stream.pelreza.chat

import app.ui2.BaseBinder
import databinding.FragmentChatBinding
import live.vkplay.chat.domain.chat.ChatStore

/** The chat view as its part delegates (smiles, suggestions, fixed message) take it: ChatViewImpl's binder. */
typealias ChatView = BaseBinder<FragmentChatBinding, ChatStore.State, ChatStore.Event>

/** Hands a view event on to the chat store. */
fun ChatView.dispatch(event: ChatStore.Event) = dispatchEvent(event)
