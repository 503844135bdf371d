/*
 * Handles the settings screen's two notification toggles, mobile push and mail for new streams, by
 * sending each new value to the user API and reporting the outcome back to the store. Every edit
 * runs the same sequence: dispatch an editing flag of false, call the API, turn the response or a
 * caught exception into a Result, and then apply that Result. On success the cached session user
 * data and the store status are updated. On failure an error effect is published. The editing flag
 * is then dispatched as true again.
 */
package settings.delegate

import network.ApiException
import app.auth.SessionManager
import com.dravotra.core.auth.Notifications
import com.dravotra.core.strings.ResourceString
import result.Result
import live.vkplay.app.R
import live.sollevel.commonapi.user.UserApi
import live.sollevel.profile.domain.settings.store.SettingsStoreHost.SettingsResult
import live.sollevel.profile.domain.settings.store.SettingsStoreHost.SettingsResult.UpdateMailNotificationsEditing
import live.sollevel.profile.domain.settings.store.SettingsStoreHost.SettingsResult.UpdateMailNotificationsStatus
import live.sollevel.profile.domain.settings.store.SettingsStoreHost.SettingsResult.UpdateMobilePushEditing
import live.sollevel.profile.domain.settings.store.SettingsStoreHost.SettingsResult.UpdateMobilePushStatus
import live.sollevel.profile.domain.settings.store.SettingsStore.EditAction
import live.sollevel.profile.domain.settings.store.SettingsStore.Effect
import live.sollevel.profile.domain.settings.store.SettingsStore.State
import logging.ErrorLogger
import mvi.Bootstrapper
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import java.io.IOException
import java.net.SocketTimeoutException

class EditNotificationsDelegate(
    private val userApi: UserApi,
    private val userManager: SessionManager,
) : Bootstrapper<EditAction, State, SettingsResult, Effect> {

    /**
     * Store entry point; it only swaps the argument order and forwards to the overload below,
     * which holds all the logic.
     */
    override suspend fun executeIntent(
        store: StoreContext<in EditAction, *, State, SettingsResult, Effect>,
        intent: EditAction,
    ) {
        executeIntent(intent, store)
    }

    suspend fun executeIntent(
        intent: EditAction,
        store: StoreContext<in EditAction, *, State, SettingsResult, Effect>,
    ) {
        // Only the two notification edits are handled here; any other EditAction is ignored.
        when (intent) {
            is EditAction.EditMobilePushNotifications -> {
                // The editing flag is set to false before the network call and set back to true at
                // the end of the branch, whether the call succeeds or fails.
                store.dispatch(UpdateMobilePushEditing(false))
                // The outcome always becomes a Result with a ResourceString error, so the code
                // after it only checks Success or Failure. Only ApiException,
                // SocketTimeoutException and IOException are caught; any other exception leaves
                // this method.
                val result = try {
                    when (val response = userApi.updateMobilePushNewStreamSetting(intent.enabled)) {
                        is Result.Success -> Result.Success(response.value)
                        // The API's own error is replaced by a generic message.
                        is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                    }
                } catch (e: ApiException) {
                    ErrorLogger.log(e)
                    Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                } catch (e: SocketTimeoutException) {
                    Result.Failure(ResourceString.Res(R.string.common_error_timeout))
                } catch (e: IOException) {
                    Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
                }
                if (result is Result.Success) {
                    // The session copy of newStream changes only mobilePush and keeps its mail
                    // value, so the cached user stays in step with the server.
                    userManager.updateUserData {
                        copy(
                            notifications = Notifications(
                                newStream = notifications.newStream.copy(mobilePush = intent.enabled),
                            ),
                        )
                    }
                    // Status is dispatched only on success, so after a failure the store keeps the
                    // previous value.
                    store.dispatch(UpdateMobilePushStatus(intent.enabled))
                }
                if (result is Result.Failure) {
                    // The error shown is the generic, timeout or network message chosen above,
                    // never the API's own text.
                    store.publish(Effect.ShowError(result.error))
                }
                store.dispatch(UpdateMobilePushEditing(true))
            }
            is EditAction.EditMailNotifications -> {
                // Same sequence as the push branch, but it calls the mail endpoint and changes
                // newStream.mail.
                store.dispatch(UpdateMailNotificationsEditing(false))
                val result = try {
                    when (val response = userApi.updateMailNewStreamSetting(intent.enabled)) {
                        is Result.Success -> Result.Success(response.value)
                        // The API's own error is replaced by a generic message.
                        is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                    }
                } catch (e: ApiException) {
                    ErrorLogger.log(e)
                    Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                } catch (e: SocketTimeoutException) {
                    Result.Failure(ResourceString.Res(R.string.common_error_timeout))
                } catch (e: IOException) {
                    Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
                }
                if (result is Result.Success) {
                    userManager.updateUserData {
                        copy(
                            notifications = Notifications(
                                newStream = notifications.newStream.copy(mail = intent.enabled),
                            ),
                        )
                    }
                    store.dispatch(UpdateMailNotificationsStatus(intent.enabled))
                }
                if (result is Result.Failure) {
                    store.publish(Effect.ShowError(result.error))
                }
                store.dispatch(UpdateMailNotificationsEditing(true))
            }
            else -> Unit
        }
    }
}
