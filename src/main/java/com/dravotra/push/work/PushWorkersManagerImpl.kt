/*
 * Queues push registration and unregistration as WorkManager one-time jobs, passing the service
 * name and token as input data. Registration runs under the unique name "register_push", so a
 * newer request replaces a pending one. Unregistration first cancels that unique work, so an older
 * registration cannot run after it.
 */
package com.dravotra.push.work

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dravotra.push.MessagingService
import app.push2.PushRegistrar
import java.util.concurrent.TimeUnit
import javax.inject.Provider

class PushWorkersManagerImpl(workManager: Provider<WorkManager>) : PushRegistrar {

    /**
     * WorkManager is taken from the provider on first use, not when this object is built.
     */
    private val workManager by lazy { workManager.get() }

    override fun unregisterPush(service: MessagingService?) {
        val manager = workManager
        // Cancels a queued registration so it cannot run after the unregister job.
        manager.cancelUniqueWork("register_push")
        val builder = OneTimeWorkRequest.Builder(UnregisterPushWorker::class.java)
        // The service may be null; the key is then written with a null value.
        val pairs = arrayOf("services" to service?.name)
        val dataBuilder = Data.Builder()
        for (pair in pairs) {
            dataBuilder.putString(pair.first, pair.second)
        }
        builder.setInputData(dataBuilder.build())
        manager.enqueue(listOf(builder.build()))
    }

    override fun registerPush(services: MessagingService, token: String?) {
        val manager = workManager
        val builder = OneTimeWorkRequest.Builder(RegisterPushWorker::class.java)
        val constraintsBuilder = Constraints.Builder()
        // Registration waits until a network connection is available.
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED)
        builder.setConstraints(constraintsBuilder.build())
        // Exponential backoff, with the delay clamped to the allowed range
        builder.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
        val pairs = arrayOf(
            "services" to services.name,
            "push_token" to token
        )
        val dataBuilder = Data.Builder()
        for (pair in pairs) {
            dataBuilder.putString(pair.first, pair.second)
        }
        builder.setInputData(dataBuilder.build())
        // REPLACE drops any pending registration, so only the most recent token is sent.
        manager.enqueueUniqueWork("register_push", androidx.work.ExistingWorkPolicy.REPLACE, builder.build())
    }
}
