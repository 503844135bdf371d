/*
 * Exchanges a refresh token for a new Token by calling the OAuth token service with a fixed grant
 * type, the device OS and the device uid. It blocks the caller until the call returns, and it
 * reports failures as an AuthState2 instead of throwing.
 */
package app.auth.api

import app.auth.AuthState2
import mapper.toToken
import result.Result
import app.di3.OAuthTokenApi
import com.dravotra.core.auth.Token
import device.DeviceIdentity
import java.io.IOException
import kotlinx.coroutines.runBlocking

internal class RefreshTokenApiImpl(
  private val service: OAuthTokenApi,
  private val tokenProvider: DeviceIdentity
) : AuthTokenSource {

  override fun requestToken(refreshToken: String): Result<Token, AuthState2> {
    try {
      // runBlocking lets this non-suspending method wait on the suspending service call, so the
      // calling thread is held for the whole request.
      val response = runBlocking {
        service.refreshToken(
          grantType = "refresh_token",
          deviceOs = "android",
          refreshToken = refreshToken,
          deviceId = tokenProvider.getUid()
        )
      }
      return when (response) {
        is Result.Success -> Result.Success(response.value.toToken())
        is Result.Failure -> Result.Failure(AuthState2.Active.SignedIn.instance)
      }
    } catch (error: IOException) {
      // Only an IOException maps to SignedOut; a failed response and any other Throwable both map
      // to SignedIn.
      return Result.Failure(AuthState2.Active.SignedOut.instance)
    } catch (error: Throwable) {
      return Result.Failure(AuthState2.Active.SignedIn.instance)
    }
  }
}
