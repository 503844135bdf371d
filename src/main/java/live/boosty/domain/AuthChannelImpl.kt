/*
 * Connects code that needs cookies with whatever performs authentication, using two shared flows.
 * Collecting requestAuth signals observers of auth requests, then ends after the first request or
 * cookie result sent back.
 */
package live.boosty.domain

import apiresult.ApiResult
import auth.AuthChannel
import auth.AuthRequest
import auth.CookieBag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.take

internal class AuthChannelImpl : AuthChannel {
    /**
     * With no replay or buffer, an emit with no subscriber is dropped, and with subscribers it
     * suspends until they receive it.
     */
    private val authRequests = MutableSharedFlow<Unit>()
    private val authResults = MutableSharedFlow<ApiResult<AuthRequest, CookieBag>>()

    // Emits an auth request as soon as a collector subscribes
    override fun requestAuth(): Flow<ApiResult<AuthRequest, CookieBag>> =
        authResults
            .onSubscription { authRequests.emit(Unit) }
            .take(1)

    override suspend fun sendResult(result: CookieBag) {
        authResults.emit(ApiResult.Response(result))
    }

    /**
     * A Request also counts as the single item requestAuth takes, so it ends that flow.
     */
    override suspend fun sendRequest(request: AuthRequest) {
        authResults.emit(ApiResult.Request(request))
    }

    override fun observeAuthRequests(): Flow<Unit> = authRequests
}
