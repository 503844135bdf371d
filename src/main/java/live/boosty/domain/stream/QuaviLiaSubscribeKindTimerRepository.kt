/*
 * Runs a countdown for each blog's subscription-based chat restriction and broadcasts its progress
 * as blog-tagged events. startTimer replaces any running countdown for that blog with a coroutine
 * that collects the timer's durations for a per-blog key. Positive whole seconds become ticks and
 * anything else ends the timer. Consumers call getEventFlow to receive just one blog's events.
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

class QuaviLiaSubscribeKindTimerRepository(
    private val timer: Timer,
    dispatchersProvider: DispatchersProvider
) {
    private val scope = CoroutineScope(dispatchersProvider.dispatcher)
    private val timerJobs = mutableMapOf<Long, Job>()
    private val events = MutableSharedFlow<TimerEvent>()
    private val durations = mutableMapOf<Long, Duration>()

    fun startTimer(time: LocalDateTime, blogId: Long) {
        // Cancel before relaunching so that repeated calls for one blog never leave two countdowns
        // emitting interleaved ticks.
        timerJobs[blogId]?.cancel()
        timerJobs[blogId] = scope.launch {
            timer
                .countdown(timeKey(blogId), time)
                .collect {
                    durations[blogId] = it
                    // Duration.seconds truncates toward negative infinity, so 0.4 s gives 0 and
                    // -0.5 s gives -1, and both take the end branch.
                    if (it.seconds > 0) {
                        events.emit(TimerEvent.TimerTick(blogId, it.seconds))
                    } else {
                        events.emit(TimerEvent.TimerEnded(blogId))
                    }
                }
        }
    }

    fun getEventFlow(blogId: Long): Flow<TimerEvent> {
        // Without replay or a buffer, events emitted while nobody collects are dropped, so
        // subscribe before starting the timer.
        return events.filter { it.blogId == blogId }
    }

    sealed class TimerEvent(open val blogId: Long) {
        data class TimerTick(override val blogId: Long, val tick: Long) : TimerEvent(blogId)

        data class TimerEnded(override val blogId: Long) : TimerEvent(blogId)
    }

    private companion object {
        const val CHAT_RESTRICTION_SUBSCRIPTION_TIME_KEY =
            "CHAT_RESTRICTION_SUBSCRIPTION_TIME_BLOG_ID_%d"

        /**
         * For blog 42 this gives "CHAT_RESTRICTION_SUBSCRIPTION_TIME_BLOG_ID_42", which is
         * distinct per blog.
         */
        fun timeKey(blogId: Long) = CHAT_RESTRICTION_SUBSCRIPTION_TIME_KEY.format(blogId)
    }
}
