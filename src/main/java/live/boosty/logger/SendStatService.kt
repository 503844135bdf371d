/*
 * Runs as a JobScheduler job that checks whether the three statistics features are enabled, then
 * finishes, asking for a reschedule when sending is off and the job was scheduled in foreground
 * mode. scheduleJob builds the job with id 0x64 and stores the foreground flag as a 0/1 int extra,
 * which onStartJob reads back. onStartJob hands the check to a thread pool and returns at once, so
 * the job counts as running until jobFinished is called from that pool thread.
 */
package live.boosty.logger

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.PersistableBundle
import app.startup.BaseJobService
import dagger.hilt.android.AndroidEntryPoint
import debug.DebugFlags
import javax.inject.Inject
import live.boosty.presentation.dashboard.recentReleases.logException
import logging.ErrorLogger
import ru.pelraro.toolkit.concurrent.ThreadPool
import ru.pelraro.toolkit.diagnostics.MyDebugException
import tracing.DebugTrace

@AndroidEntryPoint
internal class SendStatService : BaseJobService() {

    @Inject
    lateinit var statistic: Statistic

    override fun onStartJob(params: JobParameters?): Boolean {
        val logger = ErrorLogger.instance
        logger.tags("SendStatService")
        logger.value("onStartJob")
        // Runs on the executor of the first priority level
        ThreadPool.executors.pools[0]!!.execute {
            val statistic = statistic
            // True only when common, errors and devices are all enabled. In a debug build any
            // exception while reading them is rethrown wrapped; otherwise it is logged and counted
            // as false.
            val sendingAllowed = try {
                val devicesEnabled = statistic.devices.isEnabled
                val errorsEnabled = statistic.errors.isEnabled && devicesEnabled
                statistic.common.isEnabled && errorsEnabled
            } catch (e: Exception) {
                if (DebugFlags.isDebug) {
                    throw MyDebugException(e)
                }
                logException(e)
                false
            }
            // Both conditions must hold. A null params or a missing key gives false, because
            // getInt returns 0 for an absent key.
            val shouldReschedule = sendingAllowed.not() && params?.extras?.getInt(FOREGROUND_KEY) == 1
            jobFinished(params, shouldReschedule)
        }
        // Returning true tells the system the work goes on in another thread until jobFinished is
        // called.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        DebugTrace.flush()
        // Returning true asks the system to reschedule the interrupted job.
        return true
    }

    companion object Scheduler {
        const val defaultValue = 0
        private const val FOREGROUND_KEY = "foreground"

        fun scheduleJob(context: Context, foreground: Boolean) {
            val logger = ErrorLogger.instance
            logger.tags("SendStatService")
            logger.value("scheduleJob: foreground = $foreground")
            val bundle = PersistableBundle().apply {
                putInt(FOREGROUND_KEY, if (foreground) 1 else 0)
            }
            val jobInfoBuilder = JobInfo.Builder(
                0x64,
                ComponentName(context, SendStatService::class.java)
            )
                .setExtras(bundle)
                .also {
                    if (foreground) {
                        // Only a foreground job repeats, every 15 minutes (1000 × 60 × 15 =
                        // 900,000 ms); a background job runs once.
                        it.setPeriodic(1000L * 60 * 15)
                    }
                    it.setRequiredNetworkType(JobInfo.NETWORK_TYPE_NOT_ROAMING)
                    // setRequiredNetwork is available since API 28
                    if (Build.VERSION.SDK_INT >= 28) it.setRequiredNetwork(NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
                        .build())
                }

            val jobInfo = jobInfoBuilder.build()
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // Drops any pending job with id 0x64 before the new one is scheduled.
            jobScheduler.cancel(0x64)
            jobScheduler.schedule(jobInfo)
        }

    }

}
