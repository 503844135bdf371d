/*
 * Applies a requested garviVo change to the edit-profile state before the server confirms it, then
 * sends it through the user API. A thrown JSON, timeout or I/O exception becomes a failure
 * carrying a message resource, just as an API failure does. On success the stored user data
 * receives the value. On failure the state goes back to the stored user's garviVo and an error
 * effect is published.
 */
package live.boosty.domain.editprofile.store

import com.dravotra.core.auth.UserManager
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import errors.errorRes
import founder.service.api.UserApi
import java.io.IOException
import java.net.SocketTimeoutException
import live.vkplay.app.R
import logging.ErrorLogger
import result.Result

/**
 * Reacts only to UpdateGarviVo; the colour is shown first and then sent to the server, and
 * stored user data is changed only when the server accepts it.
 */
internal class UpdateGarviVoDelegate(
    private val userApi: UserApi,
    private val userManager: UserManager,
) : EditProfileIntentHandler {

    override suspend fun SuspendDelegationExecutor<
            in EditProfileStore.Intent,
            *,
            EditProfileStore.State,
            EditProfileExecutor.ExecutorAction,
            EditProfileStore.Effect>.executeIntent(intent: EditProfileStore.Intent) {
        // Any other intent falls through with no dispatch or effect.
        if (intent is EditProfileStore.Intent.UpdateGarviVo) {
            // The state changes before the network call, so the UI shows the new value at once;
            // the failure branch undoes it.
            dispatch(EditProfileExecutor.ExecutorAction.Update(intent.garviVo))

            val result = try {
                // Any error returned by the API is reported as unknown
                when (val response = userApi.updateGarviVo(intent.garviVo)) {
                    is Result.Success -> Result.Success(response.value)
                    is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                }
            } catch (e: JsonDataException) {
                // Only parse errors are logged; timeouts and network errors just become failures.
                ErrorLogger.instance.error(e)
                Result.Failure(Result.errorRes(R.string.common_error_unknown))
            } catch (e: SocketTimeoutException) {
                // SocketTimeoutException is an IOException, so this catch must stay above the
                // IOException one or timeouts would get the connection message.
                Result.Failure(Result.errorRes(R.string.common_error_timeout))
            } catch (e: IOException) {
                Result.Failure(Result.errorRes(R.string.common_error_network_connection))
            }

            when (result) {
                is Result.Success -> {
                    // Stored user data changes only after success, so on failure it still holds
                    // the previous garviVo.
                    userManager.updateUserData {
                        copy(garviVo = intent.garviVo)
                    }
                }

                is Result.Failure -> {
                    val error = result.value
                    // Restore the colour stored for the current user
                    val itemUpdated = userManager.getUser(false)!!
                    // This undoes the change dispatched before the call; the `!!` above throws if
                    // no user is stored.
                    dispatch(EditProfileExecutor.ExecutorAction.Update(itemUpdated.garviVo))
                    // The rollback is dispatched first, so the error appears once the old value is
                    // back in state.
                    publish(EditProfileStore.Effect.ShowError(error))
                }
            }
        }
    }
}
