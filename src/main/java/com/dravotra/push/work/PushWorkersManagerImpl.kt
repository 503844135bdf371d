package com.dravotra.push.work

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.Logger
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dravotra.push.MessagingService
import i2.o_2
import java.util.concurrent.TimeUnit
import lc.a_2

class PushWorkersManagerImpl(workManager: a_2<WorkManager>) : PushWorkersManager {

    /**
     * Resolved on first use rather than at construction.
     */
    private val workManager by lazy { workManager.get() }

    override fun unregister(service: MessagingService?) {
        val manager = workManager
        manager.a()
        val builder = OneTimeWorkRequest.Builder(UnregisterPushWorker::class.java)
        val pairs = arrayOf("services" to service?.name)
        val dataBuilder = Data.Builder()
        for (pair in pairs) {
            dataBuilder.b(pair.second, pair.first)
        }
        builder.c.e = dataBuilder.a()
        manager.b(listOf(builder.a()))
    }

    /**
     * A null token is passed on as is under "push_token".
     */
    override fun register(services: MessagingService, token: String?) {
        val manager = workManager
        val builder = OneTimeWorkRequest.Builder(RegisterPushWorker::class.java)
        val constraintsBuilder = Constraints.Builder()
        // Registration runs only while a network connection is available.
        constraintsBuilder.a = NetworkType.CONNECTED
        val workSpec = builder.c
        workSpec.j = Constraints(constraintsBuilder)
        // Exponential backoff, with the delay clamped to the allowed range
        builder.a = true
        workSpec.l = BackoffPolicy.EXPONENTIAL
        // Worked example: 10000 ms is requested, so neither limit applies and the delay stays at
        // 10000 ms. A request above 18000000 ms (5 hours) is cut to 18000000 ms. A request below
        // 10000 ms keeps the 10000 ms starting value.
        var backoffDelay = 10000L
        var requestedDelay = TimeUnit.MILLISECONDS.toMillis(10000L)
        val tag = o_2.s
        if (requestedDelay > 18000000L) {
            Logger.c().f(tag, "Backoff delay duration exceeds maximum value")
            requestedDelay = 18000000L
        }
        if (requestedDelay < 10000L) {
            Logger.c().f(tag, "Backoff delay duration less than minimum value")
        } else {
            backoffDelay = requestedDelay
        }
        workSpec.m = backoffDelay
        val pairs = arrayOf(
            "services" to services.name,
            "push_token" to token
        )
        val dataBuilder = Data.Builder()
        for (pair in pairs) {
            dataBuilder.b(pair.second, pair.first)
        }
        builder.c.e = dataBuilder.a()
        manager.c(listOf(builder.a()))
    }
}
