/*
 * Exchanges a refresh token for a new Token through the OAuth service and turns every outcome into
 * a Result. A service failure maps to Unknown, an IOException to Network, and any other throwable
 * is logged and also mapped to Unknown.
 */
package com.dravotra.mvitemplate.authorization.data

import androidx.fragment.app.x0_2
import com.dravotra.core.auth.AuthError
import com.dravotra.core.auth.RefreshTokenApi
import com.dravotra.core.auth.Token
import com.dravotra.netutils.id.DeviceId
import coroutinebridge.runSuspend
import logging.ErrorLogger as Logger
import oauthapi.OAuthService
import result.Result
import java.io.IOException

class RefreshTokenApiImpl(
    private val service: OAuthService,
    private val deviceId: DeviceId,
) : RefreshTokenApi {
    override fun refreshToken(refreshToken: String): Result<Token, AuthError> =
        try {
            val response = runSuspend {
                // Sends the device id together with the fixed grant type "refresh_token" and the
                // platform "android".
                service.refreshToken(refreshToken, deviceId.getId(), "refresh_token", "android")
            }
            when (response) {
                is Result.Success -> Result.Success(x0_2.Q0(response.value))
                is Result.Failure -> Result.Failure(AuthError.General.Unknown)
            }
        } catch (e: IOException) {
            // Caught before Throwable, so network errors get their own error type and are not
            // logged.
            Result.Failure(AuthError.General.Network)
        } catch (e: Throwable) {
            Logger.error(e)
            Result.Failure(AuthError.General.Unknown)
        }
}
