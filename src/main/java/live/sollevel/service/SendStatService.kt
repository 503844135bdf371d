/*
 * Sends statistics as a JobScheduler job and schedules that job. JobScheduleHelper.schedule puts a
 * foreground flag in the job extras. onStartJob reads the flag back and passes it to jobDelegate
 * on a background executor, asking for a retry when the send fails. Scheduling cancels job id 100
 * first, so only one such job is pending.
 */
package live.sollevel.service

import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.PersistableBundle
import executors.TaskExecutors
import netpolicy.NetworkPolicy
import statjob.BaseStatJobService
import statjob.StatSender

class SendStatService : BaseStatJobService() {

    /**
     * Must be set before the job starts, because reading an unset value throws inside runCatching
     * and counts as a failed send.
     */
    lateinit var jobDelegate: StatSender

    override fun onStartJob(jobParameters: JobParameters?): Boolean {
        // The work runs on the lowest-priority executor
        TaskExecutors.pool.executors[TaskExecutors.Priority.LOWEST.ordinal]!!.execute {
            val isSend = runCatching {
                // A missing extras bundle or key reads as 0, which means not foreground, and any
                // exception from the send turns into false.
                jobDelegate.sendStatImmanently((jobParameters?.extras?.getInt("foreground") ?: 0) != 0)
            }.getOrDefault(false)
            // A reschedule is requested exactly when the send did not report success.
            jobFinished(jobParameters, !isSend)
        }
        // Returning true tells the system that the work goes on in the executor until jobFinished
        // is called.
        return true
    }

    override fun onStopJob(jobParameters: JobParameters?): Boolean {
        return true
    }

    object JobScheduleHelper {
        fun schedule(context: Activity, foreground: Boolean) {
            val bundle = PersistableBundle().apply {
                putInt("foreground", if (foreground) 1 else 0)
            }

            val jobBuilder =
                JobInfo.Builder(100, ComponentName(context, SendStatService::class.java))
                    .setExtras(bundle)

            if (foreground) {
                // 15 * 60 * 1000 = 900000 ms, so foreground jobs repeat every 15 minutes, while
                // other jobs run once.
                jobBuilder.setPeriodic(15 * 60 * 1000L)
            }

            jobBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            // On API 28 and above, unless NetworkPolicy disables it, the job waits for a validated
            // network that has internet.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !NetworkPolicy.isValidationDisabled()) {
                val builder = NetworkRequest.Builder().apply {
                    addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                }
                jobBuilder.setRequiredNetwork(builder.build())
            }
            val jobInfo = jobBuilder
                .build()

            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            jobScheduler.cancel(100)
            jobScheduler.schedule(jobInfo)
        }
    }
}
