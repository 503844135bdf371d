/*
 * Shows chat messages through an AsyncListDiffer, which compares each submitted list with the
 * previous one using messageItemCallback. Every row is drawn by the one delegate registered in
 * init. That delegate gets the context, lifecycle owner, handler, dispatchers, callbacks and the
 * caller's image-job map exactly as they were passed.
 */
package live.boosty.presentation.dashboard.block

import android.content.Context
import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncListDiffer
import com.dravotra.coroutines.DispatchersProvider
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import kotlinx.coroutines.Job
import live.boosty.presentation.stream.pelreza.chat.message.ChatMessageCallbacks
import live.boosty.presentation.stream.pelreza.chat.message.messageDelegate
import live.boosty.presentation.stream.pelreza.chat.message.messageItemCallback
import live.sollevel.models.data.ChatStream.ChatMessage

/** The chat's message list: one row delegate for every message; loadAnimatedImageJobs holds each row's image loads. */
class BlockAdapter(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    handler: Handler,
    dispatchers: DispatchersProvider,
    loadAnimatedImageJobs: MutableMap<Int, List<Job>>,
    callbacks: ChatMessageCallbacks,
) : AsyncListDifferDelegationAdapter<ChatMessage>(messageItemCallback()) {
    /**
     * Registered during construction, before any list can be submitted, so the first items already
     * find a delegate; with only this delegate, every message goes to it.
     */
    init {
        delegatesManager.addDelegate(
            messageDelegate(context, lifecycleOwner, handler, dispatchers, loadAnimatedImageJobs, callbacks),
        )
    }

    /** The list's differ, for the chat view's own submits. */
    val differ: AsyncListDiffer<ChatMessage>
        get() = super.differ
}
