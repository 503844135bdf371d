/*
 * Applies a change to the user's garviVo optimistically. The new value goes into the store state
 * first, and then it is sent through the user API. If the server accepts it, the cached session
 * user is updated to match. If it fails, the state is rolled back to the session value and an
 * error effect is published.
 */
package live.vkplay.profile.domain.editprofile.store

import app.auth.SessionManager
import com.dravotra.core.strings.ResourceString
import live.vkplay.app.R
import live.sollevel.commonapi.user.UserApi
import logging.ErrorLogger
import network.ApiException
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import java.io.IOException
import java.net.SocketTimeoutException
import live.sollevel.profile.domain.editprofile.store.EditProfileExecutor
import live.sollevel.profile.domain.editprofile.store.EditProfileStore
import live.sollevel.profile.domain.editprofile.store.EditProfileStoreFactory

class UpdateGarviVoDelegate(
    private val userApi: UserApi,
    private val userManager: SessionManager
) : EditProfileExecutor {

    override suspend fun executeIntent(context: StoreContext<in EditProfileStore.Action, *, EditProfileStore.State, EditProfileStoreFactory.EditProfileResult, EditProfileStore.Effect>, action: EditProfileStore.Action) {
        // This executor ignores every other action.
        if (action !is EditProfileStore.Action.UpdateGarviVo) return

        // The new value is dispatched before the request so the UI reflects it at once, which is
        // why the failure branch below has to roll it back.
        context.dispatch(EditProfileStoreFactory.EditProfileResult.UpdateGarviVo(action.garviVo))

        // Network and API errors are turned into a user-facing message
        val result: Result<Unit, ResourceString> = try {
            when (val response = userApi.updateGarviVo(action.garviVo)) {
                is Result.Success -> Result.Success(response.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: ApiException) {
            // Only ApiException is logged; timeouts and connection errors are only mapped to
            // messages.
            ErrorLogger.log(e)
            Result.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            Result.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (e: IOException) {
            Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }

        if (result is Result.Success) {
            // The session copy changes only after the server confirms, so it keeps matching the
            // server value that the failure branch restores from.
            userManager.updateUserData {
                copy(garviVo = action.garviVo)
            }
        }
        if (result is Result.Failure) {
            val error = result.error
            // Restore the color the user actually has
            val user = userManager.fetchUser(false)!!
            context.dispatch(EditProfileStoreFactory.EditProfileResult.UpdateGarviVo(user.garviVo))
            context.publish(EditProfileStore.Effect.ShowError(error))
        }
    }
}
