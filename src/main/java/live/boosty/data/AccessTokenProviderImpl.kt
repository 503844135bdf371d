/*
 * Supplies access tokens and refreshes them through the refresh-token API once the stored token
 * has expired. Both public methods are synchronized on the instance and block the calling thread
 * with runBlocking. getValidToken returns the stored access token until expiresAt has passed and
 * otherwise calls refreshToken. refreshToken saves the new token and returns its access token, or
 * passes the error to handleTokenError.
 */
package live.boosty.data

import com.dravotra.core.auth.AuthError
import com.dravotra.core.auth.RefreshTokenApi
import com.dravotra.core.auth.TokenProvider
import com.dravotra.core.auth.UserManager
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import w2.ConnectionMonitor
import x2.Result

class AccessTokenProviderImpl(
    private val refreshTokenApi: RefreshTokenApi,
    private val connectionService: ConnectionMonitor,
    private val userManager: UserManager,
    private val explicitAuthTokenRefresher: ExplicitAuthTokenRefresher
) : TokenProvider {
    @Synchronized
    override fun refreshToken(): String? {
        // With no stored auth this throws, while getValidToken returns null instead.
        val token = runBlocking { userManager.loadAuth(true)?.token }
            ?: throw UnknownTokenException()

        return when (val result = refreshTokenApi.refresh(token.refreshToken)) {
            is Result.Success -> result.value.also { token ->
                runBlocking {
                    userManager.saveToken(token)
                }
            }.let { token ->
                token.accessToken
            }

            is Result.Failure -> handleTokenError(result.error)
        }
    }

    @Synchronized
    override fun getValidToken(): String? {
        val token = runBlocking { userManager.loadAuth(true)?.token }
        return if (token != null) {
            // isAfter is strict, so a token read exactly at expiresAt is still used.
            val expired = LocalDateTime.now().isAfter(token.expiresAt)
            if (expired) {
                refreshToken()
            } else {
                token.accessToken
            }
        } else {
            null
        }
    }

    private fun handleTokenError(error: AuthError): String? {
        return when (error) {
            AuthError.RefreshFailed.ExplicitRefresh -> {
                explicitAuthTokenRefresher.invoke()
                null
            }

            AuthError.RefreshFailed.ConnectionLost -> {
                // Wait until the connection is back, then try again
                runBlocking {
                    // Suspends until the flow emits true; the retry can recurse and wait again.
                    connectionService.connectivityFlow().first { it }
                }
                refreshToken()
            }

            AuthError.Blocked -> {
                throw UserBlockedException()
            }
        }
    }
}
