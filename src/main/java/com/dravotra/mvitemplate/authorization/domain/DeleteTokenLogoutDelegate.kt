/*
 * Requests deletion of the last signed-in user's access token when a logout is reported. A
 * collector started at construction on the IO scope keeps the newest non-null user's token in a
 * volatile field. onLoggedOut reads that field and launches the delete call with the device id,
 * mapping failures to error resource strings.
 */
package com.dravotra.mvitemplate.authorization.domain

import app.auth.UserStateSink
import com.dravotra.core.strings.ResourceString
import com.dravotra.coroutines.DispatchersProvider
import com.dravotra.netutils.id.DeviceId
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import v2.UserListener
import live.vkplay.app.R
import logging.ErrorLogger
import result.Result
import token.TokenApi
import java.io.IOException
import java.net.SocketTimeoutException

class DeleteTokenLogoutDelegate(
    private val userChannel: UserStateSink,
    private val tokenApi: TokenApi,
    private val deviceId: DeviceId,
    dispatchersProvider: DispatchersProvider
) : UserListener {

    private val scope = CoroutineScope(dispatchersProvider.io())
    /**
     * Written by the collector coroutine on an IO thread and read by onLoggedOut on the caller's
     * thread, so volatile makes the latest write visible there.
     */
    @Volatile
    private var lastUserToken: String? = null

    init {
        // Remembers the token of the current user so it can be deleted after logout.
        scope.launch {
            // Null emissions are skipped, so a logged-out state does not clear the field and
            // onLoggedOut still sees the previous user's token.
            userChannel.userFlow.filterNotNull().collect { lastUserToken = it.token.accessToken }
        }
    }

    override fun onLoggedIn() = Unit

    override fun onLoggedOut() {
        // The token is read once here, before launching, and nothing is sent if no user was ever
        // emitted.
        lastUserToken?.let { token ->
            scope.launch {
                try {
                    val result = tokenApi.deleteToken(deviceId.id, token)
                    when (result) {
                        is Result.Success -> Result.Success(result.value)
                        is Result.Failure -> Result.Failure(
                            ResourceString.Res(R.string.common_error_unknown)
                        )
                    }
                } catch (ex: JsonDataException) {
                    // Only JSON parsing errors are sent to the error logger.
                    ErrorLogger.error(ex)
                    Result.Failure(
                        ResourceString.Res(R.string.common_error_unknown)
                    )
                } catch (e: SocketTimeoutException) {
                    // SocketTimeoutException is a subclass of IOException, so it must be caught
                    // first to get the timeout message.
                    Result.Failure(
                        ResourceString.Res(R.string.common_error_timeout)
                    )
                } catch (e: IOException) {
                    Result.Failure(
                        ResourceString.Res(R.string.common_error_network_connection)
                    )
                }
            }
        }
    }
}
