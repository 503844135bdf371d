/*
 * Enables mobile push notifications for new streams on the server, then mirrors the change in the
 * local session data, or publishes an error label on failure. Intents other than
 * `EnableNotificationIntent` return immediately. Every failure path is reduced to a
 * `Result.Failure` that carries a `ResourceString`, so the later success and failure branches each
 * run for exactly one outcome of the request.
 */
package app.streaminfo.delegate

import app.auth.SessionManager
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import logging.ErrorLogger
import network.ApiException
import result.Result
import com.dravotra.core.auth.Notifications
import com.dravotra.core.strings.ResourceString
import java.io.IOException
import java.net.SocketTimeoutException
import live.vkplay.app.R
import live.sollevel.commonapi.user.UserApi
import live.sollevel.streaminfo.domain.store.StreamInfoStore
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext.StreamInfoAction as Message

internal class EnableNotificationDelegate(
    private val userApi: UserApi,
    private val userManager: SessionManager,
) : EventHandler {
    override suspend fun executeIntent(
        store: StoreContext<in StreamInfoStore.StreamInfoIntent, *, StreamInfoStore.State, Message, StreamInfoStore.StreamInfoLabel>,
        intent: StreamInfoStore.StreamInfoIntent,
    ) {
        if (intent !is StreamInfoStore.StreamInfoIntent.EnableNotificationIntent) {
            return
        } else {
            val result: Result<Unit, ResourceString> = try {
                // An API-level `Failure` drops its original error and becomes the generic
                // unknown-error string.
                when (val response = userApi.updateMobilePushNewStreamSetting(true)) {
                    is Result.Success -> Result.Success(response.value)
                    is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                }
            } catch (e: ApiException) {
                // Only `ApiException` is logged; timeouts and other IO errors are turned into
                // messages without logging.
                ErrorLogger.log(e)
                Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            } catch (e: SocketTimeoutException) {
                Result.Failure(ResourceString.Res(R.string.common_error_timeout))
            } catch (e: IOException) {
                Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
            }

            // Local user data changes only after the server accepts the setting. Only
            // newStream.mobilePush flips; the other notification methods are copied unchanged.
            if (result is Result.Success) {
                userManager.updateUserData {
                    copy(notifications = Notifications(newStream = notifications.newStream.copy(mobilePush = true)))
                }
            }

            // A failure changes no local data or store state, and exceptions not caught above
            // propagate out of `executeIntent`.
            if (result is Result.Failure) {
                store.publish(
                    StreamInfoStore.StreamInfoLabel.ShowError(
                        result.error
                    )
                )
            }

        }
    }
}
