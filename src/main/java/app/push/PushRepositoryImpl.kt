/*
 * Registers a push token with a remote API using the stored access token, and keeps the last
 * successfully registered token in shared preferences. saveToken calls registerDevice and stores
 * the token only on success. getTokenState clears the stored value, and getToken reads it back
 * tagged with the fixed messaging service.
 */
package app.push

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.coroutines.cancellation.CancellationException
import app.auth.TokenStore
import com.dravotra.push.MessagingService
import logging.ErrorLogger
import result.Result
import live.boosty.token.PushTokenApi

internal class PushRepositoryImpl(
    private val tokenStorage: TokenStore,
    private val pushTokenApi: PushTokenApi,
    private val sharedPreferences: SharedPreferences
) : PushRepository {

    override fun getServices(): MessagingService = MessagingService.GOOGLE

    override suspend fun saveToken(token: PushToken?): Result<Unit, AuthViewModelBase> {
        // Registration needs the access token of the signed-in user.
        val accessToken = tokenStorage.getToken()?.accessToken
        // Without an access token, this fails with Active and makes no API call.
        if (accessToken == null) return Result.Failure(AuthViewModelBase.Active.INSTANCE)
        val result = try {
            registerDevice(token, accessToken)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            ErrorLogger.log(error)
            Result.Failure(AuthViewModelBase.Idle.INSTANCE)
        }
        if (result is Result.Success) {
            // With commit = true, the write reaches storage synchronously before this returns.
            sharedPreferences.edit(commit = true) {
                putString(KEY_PUSH_TOKEN, token?.token)
            }
        }
        return result
    }

    override fun getTokenState(): Result<Unit, AuthViewModelBase> {
        // Clears the saved token and always reports success.
        sharedPreferences.edit(commit = true) {
            putString(KEY_PUSH_TOKEN, null)
        }
        return Result.Success(Unit)
    }

    override fun getToken(): PushToken? {
        val token = sharedPreferences.getString(KEY_PUSH_TOKEN, null)
        // A missing value and an empty value both read as no token.
        return if (token.isNullOrEmpty()) null else PushToken(getServices(), token)
    }

    private suspend fun registerDevice(token: PushToken?, accessToken: String): Result<Unit, AuthViewModelBase> {
        val result = pushTokenApi.registerDeviceToken(token!!.token, accessToken)
        return when (result) {
            is Result.Success -> result
            is Result.Failure -> {
                // An error string "unauthorized" maps to Active, and any other error string maps
                // to Idle.
                val state = if (result.error.error == "unauthorized") AuthViewModelBase.Active.INSTANCE else AuthViewModelBase.Idle.INSTANCE
                Result.Failure(state)
            }
        }
    }

    companion object {
        private const val KEY_PUSH_TOKEN = "PushToken"
    }
}
