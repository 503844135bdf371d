package app.timer2

import com.dravotra.coroutines.takeUntilSignal
import kotlinx.coroutines.flow.conflate
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

/**
 * Проверка окончания таймера происходит с использованием текущего времени.
 */
class CountDownTimer(
    private val storage: TimerStorage,
) {
    private val clock = NowProvider.instance

    /**
     * Running timers keyed by name; cancelTimer drops an entry, and the flow's completion calls
     * it.
     */
    val timers = mutableMapOf<String, CountDownTimer2>()

    /**
     * Запускает новый таймер с возвратом каждую секунду.
     */
    fun startTimer(name: String, time: LocalDateTime) = createTimer(name, time, TimeUnit.SECONDS, 1, true)

    /**
     * Запускает таймер, который закончится через сутки.
     */
    fun startDailyTimer(
        name: String,
        timeUnit: TimeUnit = TimeUnit.SECONDS,
        time: Long = 1,
        replace: Boolean = false
    ) = createTimer(name, clock().plusSeconds(86400), timeUnit, time, replace)

    /**
     * Запускает таймер с возвратом через каждые [time] [timeUnit].
     * Если [replace] = true, то запустит новый таймер.
     */
    @Suppress("MagicNumber")
    fun createTimer(
        name: String,
        until: LocalDateTime,
        timeUnit: TimeUnit,
        time: Long,
        replace: Boolean
    ): Flow<Duration> {
        val saved = storage.load(name)
        // A saved end time is reused only while this instance still holds a timer under the name;
        // otherwise a new timer starts from until.
        if (saved != null && !replace) {
            timers[name]?.let { timer ->
                timer.timeFlow.value = storage.load(name) as LocalDateTime
                return timer.duration.takeUntilSignal(timer.nameFlow)
            }
        }
        val timeFlow = MutableStateFlow(until)
        // For example, SECONDS with time 1 gives a 1000 ms tick.
        val timeMills = timeUnit.toMillis(time)
        return flow {
            do {
                // The end is read at every tick, so an end time set later on the running timer is
                // counted to without restarting it.
                val until = timeFlow.value
                val diff = Duration.between(clock(), until)
                emit(diff)
                delay(timeMills)
                // The check comes after the delay, so at least one difference is emitted even if
                // until has passed.
                if (Duration.between(clock(), until) <= Duration.ZERO) {
                    break
                }
            } while (true)
            emit(Duration.ZERO)
        }.conflate().onCompletion {
            // This also runs on cancellation, which removes the timer and its saved entry.
            // Only the timer still registered under the name is removed.
            if (timers[name]?.timeFlow === timeFlow) {
                cancelTimer(name)
            }
        }.let {
            MutableSharedFlow<String>().let { nameFlow ->
                CountDownTimer2(timeFlow, nameFlow, it).also { timer ->
                    timers[name] = timer
                }
            }
        }.apply {
            storage.save(name, until)
        }.let { timer ->
            timer.duration.takeUntilSignal(timer.nameFlow)
        }
    }

    /**
     * Отменяет таймер.
     */
    suspend fun cancelTimer(name: String) {
        timers.remove(name)?.let {
            storage.remove2(name)
            // With no replay or buffer, this emit waits for current subscribers and is lost if
            // none are collecting.
            it.nameFlow.emit(name)
        }
    }
}
