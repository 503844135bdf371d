/*
 * Background job that registers a push token for the messaging service named in its input data.
 * doWork checks authorization, reads the service from the "services" key and takes the token from
 * "push_token"; when that is blank, it asks that service's PushDataSource through fetchServices.
 * It then hands the token to registerToken. registerToken compares it with the repository's stored
 * token and, on a change of service, goes through the old service's data source. It then maps the
 * saveToken outcome to a WorkManager success, retry or failure.
 */
package com.dravotra.push.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dravotra.push.MessagingService
import logging.ErrorLogger
import app.push.AuthorizationProvider
import app.push.PushDataSource
import app.push.PushRepository
import app.push.AuthViewModelBase
import app.push.PushToken

class RegisterPushWorker(
    appContext: Context,
    private val workerParams: WorkerParameters,
    private val repository: PushRepository,
    private val authorizationProvider: AuthorizationProvider,
    private val factory: Map<MessagingService, PushDataSource>
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // An unauthorized run ends as success, so WorkManager neither retries it nor records it as
        // failed.
        if (!authorizationProvider.isAuthorized) {
            ErrorLogger.setTag("push")
            ErrorLogger.log("not authorized")
            return Result.success()
        }
        // The value must be a MessagingService constant name; a missing key gives null, while an
        // unknown name makes valueOf throw.
        val provider = workerParams.inputData.getString("services")?.let { MessagingService.valueOf(it) }
        if (provider == null) {
            ErrorLogger.setTag("push")
            ErrorLogger.log("platform not specified")
            return Result.failure()
        }

        // The return inside this let leaves doWork itself, so when neither the input nor the
        // service supplies a token, registerToken is never reached.
        val tokenOrNull = workerParams.inputData.getString("push_token").let {
            if (!it.isNullOrBlank()) {
                PushToken(provider, it)
            } else {
                ErrorLogger.setTag("push")
                ErrorLogger.log("no push token provided in input")
                // Если токен не передан, запрашиваем его у сервиса
                val fetchTokenOrNull = factory[provider]?.fetchServices()
                if (fetchTokenOrNull.isNullOrBlank()) {
                    ErrorLogger.setTag("push")
                    ErrorLogger.log("no push token provided by service")
                    return Result.failure()
                } else {
                    PushToken(provider, fetchTokenOrNull)
                }
            }
        }

        return registerToken(tokenOrNull)
    }

    private suspend fun registerToken(newToken: PushToken): Result {
        val oldToken = repository.getToken()
        // Compared with ==, so a match depends on how PushToken defines equality; on a match
        // nothing is sent.
        if (newToken == oldToken) {
            // токен в репо, не надо ничего регистрировать
            ErrorLogger.setTag("push")
            ErrorLogger.log("token haven't been changed")
            return Result.success()
        }

        // если платформа изменилась удалим для старой платформы
        if (oldToken != null && oldToken.services != newToken.services) {
            ErrorLogger.setTag("push")
            ErrorLogger.log("delete token ${oldToken.services}")
            // The old service's data source is looked up, not the new one's; without an entry this
            // step is skipped and registration still proceeds.
            val dataSource: PushDataSource? = factory[oldToken.services]
            if (dataSource != null) {
                // The getTokenState outcome only chooses the log line; both branches go on to call
                // fetchToken on the old service's source.
                when (val response = repository.getTokenState()) {
                    is result.Result.Failure -> {
                        ErrorLogger.setTag("push")
                        ErrorLogger.log("An error occurred while deleting the token: ${response.error}")
                    }
                    is result.Result.Success -> {
                        ErrorLogger.setTag("push")
                        ErrorLogger.log("the token was successfully deleted on the server")
                    }
                }
                dataSource.fetchToken()
            }
        }

        // и регистрируем на новую
        ErrorLogger.setTag("push")
        ErrorLogger.log("start registering")
        val r = repository.saveToken(newToken)
        // On Failure the error is cast to AuthViewModelBase: Idle asks WorkManager to retry later,
        // and Active ends the job as failed.
        return when (r) {
            is result.Result.Success -> {
                ErrorLogger.setTag("push")
                ErrorLogger.log("push token successfully registered $newToken")
                Result.success()
            }
            is result.Result.Failure -> when (r.error as AuthViewModelBase) {
                is AuthViewModelBase.Idle -> {
                    ErrorLogger.setTag("push")
                    ErrorLogger.log("failed to register push token (reason ${r.error}, retry")
                    Result.retry()
                }
                is AuthViewModelBase.Active -> {
                    ErrorLogger.setTag("push")
                    ErrorLogger.log("failed to register push token: auth token expired")
                    Result.failure()
                }
            }
        }

    }

}
