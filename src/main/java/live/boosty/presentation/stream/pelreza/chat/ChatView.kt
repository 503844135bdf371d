package live.boosty.presentation.stream.pelreza.chat

import androidx.lifecycle.LifecycleOwner
import app.mvi.MviView
import com.dravotra.coroutines.DispatchersProvider
import kotlinx.coroutines.Job
import live.vkplay.chat.domain.chat.ChatStore

/** The chat view as its delegates (raid, smiles, suggest, fixed message) see it: they hand it their events. */
interface ChatView : MviView<ChatStore.State, ChatStore.Event> {
    fun dispatch(event: ChatStore.Event)

    // What the message list draws with, for the fixed message's text: the view's lifecycle, its
    // dispatchers and the animated-image loads by view.
    val lifecycle: LifecycleOwner
    val dispatchers: DispatchersProvider
    val cache: MutableMap<Int, List<Job>>
}
