/*
 * Keeps named countdown timers in memory and persists each end time through TimerStore. startTimer
 * reuses the in-memory timer when the store has an entry and restart is false, first reloading its
 * end time from the store. Otherwise it builds and registers a new RunningTimer and saves the end
 * time. stopTimer, also run when a new timer's flow completes, removes the timer from the map and
 * the store and then signals its stop flow.
 */
package com.dravotra.core.timer

import com.dravotra.coroutines.takeUntilSignal
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.onCompletion
import pn.e
import qn.W0
import qn.b1
import sh.q
import timers.RunningTimer
import timers.TimerStore
import tl.W
import vh.d
import vh.n

class CountDownTimer(
    private val store: TimerStore,
    private val clock: () -> LocalDateTime = { LocalDateTime.now() },
) {
    private val timers = mutableMapOf<String, RunningTimer>() // currently running

    fun startTimer(
        name: String,
        until: LocalDateTime,
        timeUnit: TimeUnit = TimeUnit.SECONDS,
        updateUiEvery: Long = 1L,
        restart: Boolean = false,
    ): d<Duration> {
        val timer = when {
            // A stored entry with no matching in-memory timer still gives null here, so a new
            // timer is created.
            store.load(name) != null && !restart -> timers[name]
            else -> null
        }

        return if (timer != null) {
            // Timer was previously running, use its updateUiEvery interval
            timer.endTime.value = store.load(name) as LocalDateTime
            takeUntilSignal(
                timer.endTime.b1 { timer.countdown },
                timer.stopSignal
            )
        } else {
            val countingHot = q(until)
            // For example, SECONDS with updateUiEvery 1 gives 1000 ms.
            val notOlderThan = timeUnit.toMillis(updateUiEvery)
            val timerFlow = n<Duration> {
                // The do-while reports at least once even when until has already passed, and
                // Duration.ZERO is always reported last.
                do {
                    a(Duration.between(clock(), until))
                    W(notOlderThan)
                } while (Duration.between(clock(), until) > Duration.ZERO)
                a(Duration.ZERO)
            }
                .W0()
                .onCompletion {
                    stopTimer(name)
                }
            val restartFlow = e<String>()
            val aTimer = RunningTimer(countingHot, restartFlow, timerFlow)
            timers[name] = aTimer

            store.save(name, until)

            takeUntilSignal(aTimer.endTime.b1 { aTimer.countdown }, restartFlow)
        }
    }

    /**
     * Stops and removes a timer.
     * If the timer isn't actively running, this is a no-op.
     */
    suspend fun stopTimer(name: String) {
        timers[name]?.let {
            // The timer leaves the map and the store before the signal, so a later startTimer with
            // this name does not reuse it.
            timers.remove(name)
            store.delete(name)
            it.stopSignal.a(name)
        }
    }

    fun hasTimer(name: String): Boolean = timers[name] != null
}
