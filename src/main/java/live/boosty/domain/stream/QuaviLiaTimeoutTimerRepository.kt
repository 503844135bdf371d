/*
 * Runs one countdown per blog and republishes its progress as events tagged with that blog.
 * startTimer replaces any countdown already running for the blog. It turns each remaining Duration
 * into a tick, or into an end event once no whole second is left. stopTimer cancels the collecting
 * job, stops the timer under the same key and emits a stop event. getEventFlow filters the single
 * shared event stream down to one blog.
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

class QuaviLiaTimeoutTimerRepository(
    private val timer: Timer,
    dispatchersProvider: DispatchersProvider,
) {

    private val scope = CoroutineScope(dispatchersProvider.dispatcher())

    private val timerJobs = mutableMapOf<Long, Job>()
    private val durations = mutableMapOf<Long, Duration>()

    /**
     * With no replay or buffer, emit suspends until every current subscriber has taken the event,
     * and events sent while nobody collects are lost.
     */
    private val events = MutableSharedFlow<TimerEvent>()

    sealed class TimerEvent(open val blogId: Long) {
        data class TimerTick(override val blogId: Long, val tick: Long) :
            TimerEvent(blogId)

        data class TimerEnded(override val blogId: Long) : TimerEvent(blogId)
        data class TimerStoped(override val blogId: Long) : TimerEvent(blogId)
    }

    fun startTimer(until: LocalDateTime, blogId: Long) {
        timerJobs[blogId]?.cancel()
        timerJobs[blogId] = scope.launch {
            timer.start(keyForBlog(blogId), until).collect {
                durations[blogId] = it
                // Duration.seconds drops the fraction, so 90.5 s left gives tick 90, while 0.4 s
                // left gives 0 and ends the timer.
                if (it.seconds > 0) {
                    events.emit(
                        TimerEvent.TimerTick(
                            blogId = blogId,
                            tick = it.seconds
                        )
                    )
                } else {
                    events.emit(TimerEvent.TimerEnded(blogId = blogId))
                }
            }
        }
    }

    suspend fun stopTimer(blogId: Long) {
        timerJobs[blogId]?.cancel()
        timer.stop(keyForBlog(blogId))
        events.emit(TimerEvent.TimerStoped(blogId))
    }

    fun getEventFlow(blogId: Long): Flow<TimerEvent> = events.filter { it.blogId == blogId }

    private companion object {
        // Key under which the timer of the given blog is kept
        fun keyForBlog(blogId: Long): String = "CHAT_RESTRICTION_TIMEOUT_TIME_BLOG_ID_%d".format(blogId)
    }
}
