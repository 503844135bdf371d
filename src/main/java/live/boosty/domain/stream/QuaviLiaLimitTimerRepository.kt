/*
 * Keeps one countdown per blog and republishes it as events on a single shared stream, each tagged
 * with its blog id. startTimer launches a coroutine that collects the timer's countdown for a key
 * derived from the blog id. Each remaining duration becomes a tick or an end event. getEventFlow
 * hands a caller only the events for one blog.
 */
package live.boosty.domain.stream

import com.dravotra.core.timer.Timer
import com.dravotra.coroutines.DispatchersProvider
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class QuaviLiaLimitTimerRepository(
    private val timer: Timer,
    dispatchersProvider: DispatchersProvider
) {

    private val scope = CoroutineScope(dispatchersProvider.dispatcher)
    private val timerJobs = mutableMapOf<Long, Job>()
    private val events = MutableSharedFlow<TimerEvent>()
    private val durations = mutableMapOf<Long, Duration>()

    fun startTimer(time: LocalDateTime, blogId: Long) {
        // Cancelling the earlier job first leaves one running countdown per blog; otherwise a
        // restart would keep the old timer emitting beside the new one.
        timerJobs[blogId]?.cancel()
        timerJobs[blogId] = scope.launch {
            timer
                .countdown(CHAT_RESTRICTION_LIMIT_TIME_KEY.format(blogId), time)
                .collect {
                    durations[blogId] = it
                    // The check uses whole seconds, so 0.9 s left yields 0 and ends the timer
                    // instead of ticking.
                    if (it.seconds > 0) {
                        events.emit(TimerEvent.TimerTick(blogId, it.seconds))
                    } else {
                        events.emit(TimerEvent.TimerEnded(blogId))
                    }
                }
        }
    }

    fun getEventFlow(blogId: Long): Flow<TimerEvent> {
        // The shared flow has no replay, so collectors see only later events.
        return events.filter { it.blogId == blogId }
    }

    sealed class TimerEvent(open val blogId: Long) {
        data class TimerTick(override val blogId: Long, val tick: Long) : TimerEvent(blogId)

        data class TimerEnded(override val blogId: Long) : TimerEvent(blogId)
    }

    private companion object {
        const val CHAT_RESTRICTION_LIMIT_TIME_KEY = "CHAT_RESTRICTION_LIMIT_TIME_BLOG_ID_%d"
    }
}
