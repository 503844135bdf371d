/*
 * Starts a slowmode cooldown as a job launched in a scope the caller supplies. It reads the
 * current blog and its stream's chat settings from the store state, then registers an end time
 * with the delegate's cooldown timer repository, keyed by the blog URL. Finally it tells the store
 * that the timer started. Nothing happens when the blog, the stream or the slowmode setting is
 * absent.
 */
package live.sollevel.chat.domain.chat

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.vkplay.chat.domain.chat.ChatStore

class ExecuteIntentCoroutine internal constructor(
    private val store: StoreContext<ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
    private val delegate: SlowmodeDelegate
) : suspend (CoroutineScope) -> Job {
    /** As ChatIntentHandler hands it to coroutineScope (the continuation is not kept). */
    constructor(
        store: StoreContext<ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        delegate: SlowmodeDelegate,
        continuation: kotlin.coroutines.Continuation<*>?
    ) : this(store, delegate)

    // Starts the slowmode cooldown for the current blog in a separate coroutine.
    override suspend operator fun invoke(scope: CoroutineScope): Job = scope.launch {
        val blog = store.state.blog
        val stream = store.state.blog?.stream
        if (stream == null || blog == null) return@launch
        val slowmodeSeconds = stream.chatSettings?.slowmodeSeconds?.toLong() ?: return@launch

        // For example, 30 seconds of slowmode gives an end time 30 seconds from now and a
        // SlowmodeTimerStart(30) action.
        val endTime = LocalDateTime.now().plus(slowmodeSeconds, ChronoUnit.SECONDS)

        delegate.slowmodeCooldownTimerRepository.startTimer(blog.blogUrl, endTime)
        store.dispatch(ChatStore2.ChatAction.SlowmodeTimerStart(slowmodeSeconds.toInt()))
    }
}
