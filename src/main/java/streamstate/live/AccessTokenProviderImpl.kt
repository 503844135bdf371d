/*
 * Supplies access tokens from the stored user session and refreshes them through the token source.
 * Both public methods lock on this instance, so refreshes run one at a time. They also block the
 * calling thread with runBlocking while fetching the user, saving tokens and waiting for
 * connectivity. A successful refresh saves the new token and returns its access token. A SignedIn
 * failure calls the explicit refresher and returns null; a SignedOut failure waits for
 * connectivity and retries once.
 */
package streamstate.live

import app.auth.AccessTokenProvider
import app.auth.AuthState2
import app.auth.ExplicitAuthTokenRefresher
import app.auth.SessionManager
import app.auth.api.AuthTokenSource
import result.Result
import java.time.LocalDateTime
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ok.x_2
import connectivity.ConnectionMonitor

internal class AccessTokenProviderImpl(
    private val refreshTokenApi: AuthTokenSource,
    private val connectionService: ConnectionMonitor,
    private val userManager: SessionManager,
    private val explicitAuthTokenRefresher: ExplicitAuthTokenRefresher
) : AccessTokenProvider {

    /**
     * True only during the nested retry and reset in finally, so a second SignedOut failure
     * returns null instead of retrying again.
     */
    private var retryingAfterSignedOut = false

    override fun getToken(): String? = synchronized(this) { internalRefreshToken() }

    /**
     * If validUntil is 10:00, then at 10:01 the token is refreshed, while at exactly 10:00 isAfter
     * is false and the stored token is returned. With no user or token this returns null.
     */
    override fun getValidToken(): String? {
        synchronized(this) {
            val user = runBlocking(EmptyCoroutineContext) { userManager.fetchUser(true) }
            val token = user?.token

            if (token != null) {
                val currentTime = LocalDateTime.now()
                return if (currentTime.isAfter(token.validUntil)) {
                    internalRefreshToken()
                } else {
                    token.accessToken
                }
            }
        }

        return null
    }

    private fun internalRefreshToken(): String? {
        val user = runBlocking(EmptyCoroutineContext) { userManager.fetchUser(true) }
        // Unlike getValidToken, a missing user or token throws here rather than returning null.
        val token = user?.token ?: throw x_2()
        val result = refreshTokenApi.requestToken(token.refreshToken)
        var tokenToReturn: String? = null
        if (result is Result.Success) {
            val response = result.value
            runBlocking { userManager.saveToken(token = response) }
            tokenToReturn = response.accessToken
        }
        if (result is Result.Failure) {
            when (result.error) {
                // The explicit refresher runs, but tokenToReturn stays null.
                AuthState2.Active.SignedIn.instance -> {
                    explicitAuthTokenRefresher.refresh()
                }

                AuthState2.Active.SignedOut.instance -> {
                    if (retryingAfterSignedOut) return null
                    // Wait until the connection is back, then retry
                    runBlocking { connectionService.connectionState.first { it } }
                    // Re-enters the same monitor, which is reentrant. Each SignedOut failure waits
                    // and retries again, once: a SignedOut failure in that retry returns null.
                    retryingAfterSignedOut = true
                    try {
                        return getToken()
                    } finally {
                        retryingAfterSignedOut = false
                    }
                }
            }
        }
        return tokenToReturn
    }
}
