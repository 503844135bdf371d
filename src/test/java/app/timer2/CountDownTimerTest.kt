/*
 * Exercises CountDownTimer over storage backed by SharedPreferences, collecting each timer's
 * Duration flow inside runBlocking. Three paths are covered: a short timer with a 50 ms tick runs
 * out, a one-hour timer is cancelled after its first tick, and a daily timer is started twice
 * under one key. After each path the test checks whether the key is still present in the timer's
 * timers map and in the prefs file.
 */
package app.timer2

import android.content.Context
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The countdown behind the chat restriction timers and the reward and stream-start timers: it ticks down to zero
 * and then forgets the timer, and a cancelled timer stops at once and loses its saved end time; a second collector of
 * a running daily timer joins it and leaves it running.
 */
@RunWith(RobolectricTestRunner::class)
class CountDownTimerTest {

    /**
     * The same prefs object is given to the storage and read directly, so contains(key) sees what
     * the timer saved.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("timers", Context.MODE_PRIVATE)
    private val timer = CountDownTimer(SharedPrefsTimerStorage(prefs))

    @Test
    fun aTimerTicksDownToZeroAndIsThenForgotten() = runBlocking<Unit> {
        // Each test is bounded at 10 s, so a flow that never completes fails the test instead of
        // blocking runBlocking forever.
        withTimeout(10_000) {
            val ticks = mutableListOf<Duration>()
            launch {
                // The timer ends 300 ms from now with a 50 ms tick, which allows about six ticks.
                // The check only asks for more than two, to leave room for scheduling delays.
                timer.createTimer("short", LocalDateTime.now().plusNanos(300_000_000), TimeUnit.MILLISECONDS, 50, true)
                    .collect { ticks += it }
            }.join()

            assertTrue(ticks.size > 2)
            assertTrue(ticks.first() > Duration.ZERO)
            assertEquals(Duration.ZERO, ticks.last())
            assertFalse(timer.timers.containsKey("short"))
        }
    }

    @Test
    fun cancellingATimerStopsItAndDropsItsSavedEndTime() = runBlocking<Unit> {
        withTimeout(10_000) {
            val ticks = mutableListOf<Duration>()
            val job = launch {
                timer.startTimer("long", LocalDateTime.now().plusHours(1)).collect { ticks += it }
            }
            // Spins until the first tick arrives, then yields ten more times so work started by
            // that tick can run before prefs is checked.
            while (ticks.isEmpty()) yield()
            repeat(10) { yield() }
            assertTrue(prefs.contains("long"))

            // Cancelling must complete the flow, otherwise job.join below would not return.
            timer.cancelTimer("long")
            job.join()

            // A single tick shows that nothing was emitted between the first tick and the cancel.
            assertEquals(1, ticks.size)
            assertFalse(prefs.contains("long"))
            assertFalse(timer.timers.containsKey("long"))
        }
    }

    @Test
    fun aSecondCollectorOfARunningDailyTimerJoinsItWithoutStoppingIt() = runBlocking<Unit> {
        withTimeout(10_000) {
            val first = mutableListOf<Duration>()
            val second = mutableListOf<Duration>()
            val firstJob = launch { timer.startDailyTimer("daily", TimeUnit.MILLISECONDS, 50).collect { first += it } }
            while (first.isEmpty()) yield()

            // Started under the same key while the first collector is still running.
            val secondJob = launch { timer.startDailyTimer("daily", TimeUnit.MILLISECONDS, 50).collect { second += it } }
            // Half a second at a 50 ms tick leaves room for about ten ticks. Both lists must pass
            // five while the key stays in the timers map and in prefs.
            delay(500)

            assertTrue(timer.timers.containsKey("daily"))
            assertTrue(prefs.contains("daily"))
            assertTrue(first.size > 5)
            assertTrue(second.size > 5)
            // Neither collector ends on its own, so both jobs are cancelled to let runBlocking
            // return.
            firstJob.cancel()
            secondJob.cancel()
        }
    }
}
