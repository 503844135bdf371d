package app.streaminfo.delegate

import app.auth.SessionManager
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.errors.errorResource
import app.logging.AppLogger
import network.ApiException
import result.Result
import com.dravotra.core.auth.Notifications
import com.dravotra.core.strings.ResourceString
import java.io.IOException
import java.net.SocketTimeoutException
import live.vkplay.app.R
import live.sollevel.commonapi.user.UserApi
import live.sollevel.streaminfo.domain.store.StreamInfoStore
import live.vkplay.streaminfo.domain.store.StreamInfoStoreFactory.Message

internal class EnableNotificationDelegate(
    private val userApi: UserApi,
    private val userManager: SessionManager,
) : EventHandler<StreamInfoStore.Intent, StreamInfoStore.Action, StreamInfoStore.State, Message, StreamInfoStore.Label> {
    override suspend fun executeIntent(
        intent: StreamInfoStore.Intent,
        store: StoreContext<StreamInfoStore.Intent, *, StreamInfoStore.State, Message, StreamInfoStore.Label>,
    ) {
        if (intent !is StreamInfoStore.Intent.EnableNotifications) {
            return
        } else {
            // A Failure response always becomes the generic unknown error, and its own error is
            // dropped.
            val result: Result<Unit> = try {
                when (val response = userApi.updateMobilePushNewStreamSetting(true)) {
                    is Result.Success -> Result.Success(response.value)
                    is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                }
            } catch (e: ApiException) {
                // Only API errors are logged; timeouts and IO errors only reach the user.
                AppLogger.error(e)
                Result.Failure(Result.errorResource(R.string.common_error_unknown))
            } catch (e: SocketTimeoutException) {
                Result.Failure(Result.errorResource(R.string.common_error_timeout))
            } catch (e: IOException) {
                Result.Failure(Result.errorResource(R.string.common_error_network_connection))
            }

            // Local user data changes only after the server accepts the setting. Only
            // mobilePushNewStream flips; the other notification methods are copied unchanged.
            if (result is Result.Success<Unit>) {
                userManager.updateUserData {
                    copy(notifications = Notifications(notifications.methods.copy(mobilePushNewStream = true)))
                }
            }

            if (result is Result.Failure) {
                store.label(
                    StreamInfoStore.Label.ShowError(
                        result.error
                    )
                )
            }

        }
    }
}
