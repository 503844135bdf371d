/*
 * Registers a device push token with the backend and keeps the last successfully registered token
 * in SharedPreferences. registerDevice needs a stored auth token from TokenStorage and delegates
 * the call to registerToken. It turns every outcome into Result with a BackendError. The token
 * getter and clearToken work only on the locally stored value.
 */
package com.dravotra.push

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.coroutines.cancellation.CancellationException
import com.dravotra.core.auth.TokenStorage
import logging.ErrorLogger
import veldetix.service.oauth.api.PushTokenApi
import result.Result

class PushRepositoryImpl(
    private val tokenStorage: TokenStorage,
    private val pushTokenApi: PushTokenApi,
    private val sharedPreferences: SharedPreferences,
) : SubjectCallback {

    private val messagingService = MessagingService.GOOGLE

    override val service: MessagingService
        get() = messagingService

    override suspend fun registerDevice(pushToken: PushToken?): Result<Unit, BackendError> {
        // Without an auth token it fails as Unauthorized and makes no network call.
        val token = tokenStorage.getToken()?.value
            ?: return Result.Failure(BackendError.Unauthorized)

        return try {
            registerToken(pushToken, token)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ErrorLogger.log(e)
            Result.Failure(BackendError.Unavailable)
        }.also {
            // The token is stored only after success, and commit=true writes it synchronously
            // before the method returns.
            if (it is Result.Success) {
                sharedPreferences.edit(commit = true) {
                    putString(KEY_PUSH_TOKEN, pushToken?.token)
                }
            }
        }
    }

    /**
     * Removes the stored token synchronously and always reports Success.
     */
    override fun clearToken() = sharedPreferences.edit(commit = true) {
        putString(KEY_PUSH_TOKEN, null)
    }.let { Result.Success(Unit) }

    override val token: PushToken? get() = sharedPreferences.getString(KEY_PUSH_TOKEN, null)
        ?.takeIf { it.isNotEmpty() }?.let {
            PushToken(
                messagingService,
                it
            )
        }

    private suspend fun registerToken(pushToken: PushToken?, token: String): Result<Unit, BackendError> {
        val response = pushTokenApi.registerDeviceToken(pushToken!!.token, token)
        return when (response) {
            is Result.Success -> response
            is Result.Failure -> Result.Failure(
                error = if (response.error.error == "unauthorized") {
                    BackendError.Unauthorized
                } else {
                    BackendError.Unavailable
                }
            )
        }
    }

    private companion object {
        private const val KEY_PUSH_TOKEN = "PushToken"
    }
}
