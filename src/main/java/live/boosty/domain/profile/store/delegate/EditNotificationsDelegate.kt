/*
 * Turns a notifications toggle intent into a mobile-push update request. It maps the response, or
 * a thrown parse, timeout or network error, to a Result, and then either updates the stored user
 * data or publishes an error effect. StartRequest is dispatched before the call and Refreshed
 * after it on both outcomes. Exceptions outside the three caught types skip Refreshed. Other
 * intents are ignored.
 */
package live.boosty.domain.profile.store.delegate

import com.dravotra.core.auth.NotificationMethods
import com.dravotra.core.auth.Notifications
import com.dravotra.core.auth.UserManager
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import logging.ErrorLogger
import founder.service.api.UserApi
import java.io.IOException
import java.net.SocketTimeoutException
import live.boosty.domain.profile.store.ProfileStoreContract
import live.boosty.domain.profile.store.ProfileStoreFactory
import live.vkplay.app.R
import result.Result

class EditNotificationsDelegate(
    private val userApi: UserApi,
    private val userManager: UserManager,
) : IntentDelegate {

    override suspend fun SuspendDelegationExecutor<ProfileStoreContract.Intent, *, ProfileStoreContract.State, ProfileStoreFactory.Action, ProfileStoreContract.Effect>.processIntent(
        intent: ProfileStoreContract.Intent
    ) = executeIntent(intent, this)

    suspend fun executeIntent(
        intent: ProfileStoreContract.Intent,
        executor: SuspendDelegationExecutor<ProfileStoreContract.Intent, *, ProfileStoreContract.State, ProfileStoreFactory.Action, ProfileStoreContract.Effect>
    ) {
        when (intent) {
            is ProfileStoreContract.Intent.SetNotificationsIntent -> {
                executor.dispatch(ProfileStoreFactory.Action.StartRequest)

                val result = try {
                    // An API Failure's own error is dropped and replaced by the generic
                    // unknown-error string.
                    when (val response =
                        userApi.updateNewStreamMobilePush(intent.isEnabled)) {
                        is Result.Success -> Result.Success(response.data)
                        is Result.Failure -> Result.Failure<Unit>(ResourceString.Res(R.string.common_error_unknown))
                    }
                } catch (e: JsonDataException) {
                    // Only parse errors are logged, and timeout and network errors are only
                    // reported to the user.
                    ErrorLogger.log(e)
                    Result.Failure<Unit>(ResourceString.Res(R.string.common_error_unknown))
                } catch (e: SocketTimeoutException) {
                    Result.Failure<Unit>(ResourceString.Res(R.string.common_error_timeout))
                } catch (e: IOException) {
                    Result.Failure<Unit>(ResourceString.Res(R.string.common_error_network_connection))
                }

                // On success the local notifications are rebuilt from intent.isEnabled rather than
                // from the response data.
                when (result) {
                    is Result.Success -> userManager.updateUserData { copy(notifications = Notifications(NotificationMethods(intent.isEnabled))) }

                    is Result.Failure -> executor.publish(ProfileStoreContract.Effect.ShowError(result.error))
                }

                // Refreshed ends the request state whether the update succeeded or failed.
                executor.dispatch(ProfileStoreFactory.Action.Refreshed)
            }
            else -> Unit
        }
    }

}
