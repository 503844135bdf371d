/*
 * Tracks per-blog countdowns on top of CountDownTimer and republishes them as TimerEvent values.
 * startTimer launches a coroutine that collects the timer's Duration flow through
 * TimerDurationCollector. That collector records the latest remaining time and emits a tick or an
 * end event into one shared flow, and getEventFlow narrows that flow to a single blog. jobs and
 * durations are keyed by blogUrl, while the underlying timer is keyed by the subclass's
 * getTimerKey.
 */
package app.chat.restriction5

import app.config2.ConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.timer2.CountDownTimer
import java.time.Duration
import java.time.LocalDateTime

abstract class ChatTimerRepository(
    private val timer: CountDownTimer,
    dispatchersProvider: ConfigProvider,
) {
    private val scope = CoroutineScope(dispatchersProvider.settings)
    private val jobs = mutableMapOf<String, Job>()
    /**
     * Has no replay or buffer, so events emitted while nobody collects are dropped, and a late
     * subscriber sees only later events.
     */
    private val events = MutableSharedFlow<TimerEvent>()
    private val durations = mutableMapOf<String, Duration>()

    abstract class TimerEvent(open val blogUrl: String) {

        data class TimerEnded(override val blogUrl: String) : TimerEvent(blogUrl)

        data class TimerStoped(override val blogUrl: String) : TimerEvent(blogUrl)

        data class TimerTick(override val blogUrl: String, val tick: Long) : TimerEvent(blogUrl)
    }

    /**
     * Возвращает измененные состояния таймера
     * Таймер запускается и отменяется с помощью функций startTimer() и stopTimer()
     */
    fun getEventFlow(blogUrl: String): Flow<TimerEvent> {
        return events.filter { it.blogUrl == blogUrl }
    }

    fun getRemainingSeconds(blogUrl: String) =
        durations[blogUrl]?.seconds

    fun isTimerActive(blogUrl: String): Boolean {
        val name = getTimerKey(blogUrl)
        return timer.timers[name] != null
    }

    fun startTimer(blogUrl: String, until: LocalDateTime) {
        // Cancelling the previous collecting job first keeps one collector per blog, so a restart
        // does not emit duplicate ticks.
        jobs[blogUrl]?.let { it.cancel() }
        jobs[blogUrl] = scope.launch {
            timer.startTimer(getTimerKey(blogUrl), until).collect(TimerDurationCollector(blogUrl))
        }
    }

    suspend fun stopTimer(blogUrl: String) {
        jobs[blogUrl]?.let { it.cancel() }
        timer.cancelTimer(getTimerKey(blogUrl))
        events.emit(TimerEvent.TimerStoped(blogUrl))
    }

    private inner class TimerDurationCollector(val blogUrl: String) : FlowCollector<Duration> {
        override suspend fun emit(value: Duration) {
            durations[blogUrl] = value
            // For example, 5 seconds left emits TimerTick(blogUrl, 5), while zero or a negative
            // remainder emits TimerEnded.
            if (value.seconds > 0) {
                events.emit(TimerEvent.TimerTick(blogUrl, value.seconds))
            } else
                events.emit(TimerEvent.TimerEnded(blogUrl))
        }
    }

    abstract fun getTimerKey(blogUrl: String): String
}
