/*
 * Background job that registers the device's push token for the platform named in the input data.
 * When the user is not authorized, it ends with success and does nothing. The token comes from the
 * "push_token" input or, if that is blank, from that platform's PlatformTokenService.
 * registerToken then skips an unchanged token, removes a token stored for another platform, and
 * maps the repository result to success, retry or failure.
 */
package ru.galvivex.push.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import analytics.AnalyticsService
import common.TokenResult
import push.AuthFailure
import push.AuthorizationProvider
import push.PlatformTokenService
import push.PushPlatform
import push.PushRepository
import push.PushToken

internal class RegisterPushWorker(
    appContext: Context,
    private val workerParams: WorkerParameters,
    private val repository: PushRepository,
    private val authorizationProvider: AuthorizationProvider,
    private val factory: Map<PushPlatform, PlatformTokenService>,
    private val analyticsService: AnalyticsService
) : CoroutineWorker(appContext = appContext, params = workerParams) {

    override suspend fun doWork(): Result {
        if (!authorizationProvider.isAuthorized()) {
            return Result.success()
        }

        // The "services" value must be an exact PushPlatform name, because valueOf throws on any
        // other non-null string.
        val platform = workerParams
            .inputData
            .getString("services")
            ?.let(PushPlatform::valueOf)

        if (platform == null) {
            analyticsService.log("push", "platform not specified")
            return Result.failure()
        }

        val pushToken = workerParams.inputData.getString("push_token")
        return if (pushToken.isNullOrBlank()) {
            // If the map has no service for the platform, this is null and is treated like a blank
            // token below.
            val token = factory[platform]?.fetchToken()

            if (token.isNullOrBlank()) {
                analyticsService.log("push", "no push token provided by service")
                return Result.failure()
            }

            registerToken(PushToken(platform = platform, token = token))
        }
        else {
            registerToken(PushToken(platform = platform, token = pushToken))
        }
    }

    private suspend fun registerToken(pushToken: PushToken): Result {
        val current = repository.currentToken()
        // When the stored token equals the new one, the job succeeds without calling the
        // repository again.
        if (current == pushToken) {
            return Result.success()
        }

        // A token of another platform is removed before the new one is registered
        if (current != null && current.platform != pushToken.platform) {
            // If there is no service for the old platform, nothing is deleted and registration
            // still goes ahead.
            val service = factory[current.platform]
            if (service != null) {
                // The outcome of the server deletion is only logged, and either way the local
                // token is deleted next.
                when (val result = repository.deleteRemoteToken()) {
                    is TokenResult.Error -> {
                        analyticsService.log(
                            "push",
                            "An error occurred while deleting the token: ${result.reason}"
                        )
                    }
                    is TokenResult.Success -> {
                        analyticsService.log(
                            "push",
                            "the token was successfully deleted on the server"
                        )
                    }
                }
                service.deleteToken()
            }
        }

        return when (val result = repository.register(pushToken)) {
            is TokenResult.Error -> {
                when (result.reason) {
                    AuthFailure.Network -> {
                        analyticsService.log(
                            "push",
                            "failed to register push token (reason " +
                                    "${result.reason}, retry"
                        )
                        // A network failure returns retry, so WorkManager runs doWork again later,
                        // repeating the authorization check and the token lookup.
                        Result.retry()
                    }
                    AuthFailure.Expired -> {
                        analyticsService.log("push", "failed to register push token: auth token expired")
                        // An expired auth token ends the job as failed, without a retry.
                        Result.failure()
                    }
                }
            }
            is TokenResult.Success -> {
                Result.success()
            }
        }
    }
}
