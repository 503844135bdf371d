package live.boosty.logger

import android.app.Activity
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.os.PersistableBundle
import live.boosty.AppStartTest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Usage stats: an activity's creation schedules the foreground job (the session tracker the app registers),
 * which repeats every 15 minutes; the service, injected through the app's component, asks the three stat streams
 * whether sending is allowed and finishes without a retry. The activity's end leaves a one-shot background job.
 */
@RunWith(RobolectricTestRunner::class)
class SendStatServiceTest {

    @Test
    fun anActivityStartSchedulesTheJobWhichIsInjectedAndFinishesWhenTheStreamsMay() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Activity::class.java).create()
        val job = app.getSystemService(JobScheduler::class.java).getPendingJob(0x64)!!
        assertEquals(15 * 60 * 1000L, job.intervalMillis)

        val service = Robolectric.buildService(SendStatService::class.java).create().get()
        assertTrue(service.onStartJob(params(job.extras)))

        val deadline = System.currentTimeMillis() + 10_000
        while (!shadowOf(service).isJobFinished && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(shadowOf(service).isJobFinished)
        assertFalse(shadowOf(service).isRescheduleNeeded)

        activity.destroy()
        val background = app.getSystemService(JobScheduler::class.java).getPendingJob(0x64)!!
        assertFalse(background.isPeriodic)
        assertEquals(0, background.extras.getInt("foreground"))
    }

    // JobParameters has no public constructor: the system's, with the scheduled job's extras
    private fun params(extras: PersistableBundle): JobParameters {
        val constructor = JobParameters::class.java.declaredConstructors
            .first { PersistableBundle::class.java in it.parameterTypes }
        val args = constructor.parameterTypes.map {
            when (it) {
                PersistableBundle::class.java -> extras
                Int::class.javaPrimitiveType -> 0x64
                Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        }
        constructor.isAccessible = true
        return constructor.newInstance(*args.toTypedArray()) as JobParameters
    }

    companion object {
        // the app's component reads its urls from the settings AppStartTest points at a fresh stand-in server
        @BeforeClass
        @JvmStatic
        fun startServer() = AppStartTest.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStartTest.stopServer()
    }
}
