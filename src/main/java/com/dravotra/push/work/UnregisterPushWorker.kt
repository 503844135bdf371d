/*
 * Background job that, for the service named in the "services" input, calls the repository's
 * getTokenState and then that service's PushDataSource fetchToken, but only while a token is
 * stored.
 */
package com.dravotra.push.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dravotra.push.MessagingService
import logging.ErrorLogger
import app.push.PushDataSource
import app.push.PushRepository

class UnregisterPushWorker(
    appContext: Context,
    private val workerParams: WorkerParameters,
    private val factory: Map<MessagingService, PushDataSource>,
    private val repository: PushRepository
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val tokenOrNull = repository.getToken()
        val provider = workerParams.inputData.getString("services")?.let { MessagingService.valueOf(it) }
        ErrorLogger.setTag("push")
        ErrorLogger.log("unregister $provider")
        // A missing service fails the job; no stored token or no data source for the service ends
        // it as success without calling anything.
        if (provider == null) return Result.failure()
        if (tokenOrNull == null) return Result.success()
        val dataSource = factory[provider] ?: return Result.success()
        repository.getTokenState()
        dataSource.fetchToken()

        return Result.success()
    }

}
