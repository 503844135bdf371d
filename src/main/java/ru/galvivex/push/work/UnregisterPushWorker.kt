/*
 * Background job that deletes the stored push token for the platform named in "services". It logs
 * the request and fails only when no platform is given. Otherwise it returns success: it does
 * nothing when no token is stored or no service exists, and otherwise deletes the token on the
 * server and then locally.
 */
package ru.galvivex.push.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import analytics.AnalyticsService
import push.PlatformTokenService
import push.PushPlatform
import push.PushRepository

internal class UnregisterPushWorker(
    appContext: Context,
    private val workerParams: WorkerParameters,
    private val factory: Map<PushPlatform, PlatformTokenService>,
    private val repository: PushRepository,
    private val analyticsService: AnalyticsService
) : CoroutineWorker(appContext = appContext, params = workerParams) {

    override suspend fun doWork(): Result {
        val current = repository.currentToken()
        val platform = workerParams.inputData.getString("services")?.let(PushPlatform::valueOf)
        analyticsService.log("push", "unregister $platform")

        if (platform == null) {
            return Result.failure()
        }

        // Only the presence of a stored token is checked here, not which platform it belongs to.
        if (current == null) {
            return Result.success()
        }

        val service = factory[platform] ?: return Result.success()
        // The result of the server deletion is ignored, so local deletion and success follow
        // anyway.
        repository.deleteRemoteToken()
        service.deleteToken()
        return Result.success()
    }
}
