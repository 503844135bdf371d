/*
 * Handles the avatar upload and avatar removal actions of the edit-profile store. Each of these
 * two branches disables avatar editing, makes one call through UserApi, and turns the response or
 * a caught exception into a Result that holds either an avatar URL or an error string. On success,
 * the session user data is updated and an UpdateAvatar result is dispatched. On failure, a
 * ShowError effect is published. If no uncaught exception escapes, avatar editing is re-enabled at
 * the end of the branch.
 */
package live.vkplay.profile.domain.editprofile.store

import android.content.Context
import network.ApiException
import app.auth.SessionManager
import com.dravotra.core.auth.UserData
import com.dravotra.core.strings.ResourceString
import result.Result
import live.vkplay.app.R
import live.sollevel.commonapi.user.UserApi
import logging.ErrorLogger
import app.profile.edit.DisplayNameUpdate
import app.profile.edit.UriRequestBody
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import java.io.IOException
import java.net.SocketTimeoutException
import live.sollevel.profile.domain.editprofile.store.EditProfileExecutor
import live.sollevel.profile.domain.editprofile.store.EditProfileStore
import live.sollevel.profile.domain.editprofile.store.EditProfileStoreFactory

internal class UpdateAvatarDelegate(
    private val userApi: UserApi,
    private val userManager: SessionManager,
    val context: Context
) : EditProfileExecutor {

    override suspend fun executeIntent(
        ctx: StoreContext<in EditProfileStore.Action, *, EditProfileStore.State, EditProfileStoreFactory.EditProfileResult, EditProfileStore.Effect>,
        intent: EditProfileStore.Action
    ) {
        if (intent is EditProfileStore.Action.UpdateAvatar) {
            // Editing stays disabled for the whole request, and the EnableAvatarEditing dispatch
            // at the end of the branch lifts this.
            ctx.dispatch(EditProfileStoreFactory.EditProfileResult.DisableAvatarEditing.INSTANCE)
            val result = try {
                when (
                    val response = userApi.uploadAvatar(
                        UriRequestBody(this, intent.newAvatarUri)
                    )
                ) {
                    is Result.Success -> Result.Success(response.value.url) as Result<String?, ResourceString>
                    is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                }
            } catch (e: ApiException) {
                // Only API errors are logged; timeouts and other I/O errors reach the user without
                // being logged.
                ErrorLogger.error(e)
                Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            } catch (e: SocketTimeoutException) {
                Result.Failure(ResourceString.Res(R.string.common_error_timeout))
            } catch (e: IOException) {
                Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
            }
            // The success value is the uploaded avatar URL, and the same value goes to the session
            // user data and to the store state.
            if (result is Result.Success) {
                userManager.updateUserData(DisplayNameUpdate(result.value) as UserData.() -> UserData?)
                ctx.dispatch(EditProfileStoreFactory.EditProfileResult.UpdateAvatar(result.value))
            }
            if (result is Result.Failure) {
                ctx.publish(EditProfileStore.Effect.ShowError(result.error))
            }
            ctx.dispatch(EditProfileStoreFactory.EditProfileResult.EnableAvatarEditing.INSTANCE)
        } else if (intent == EditProfileStore.Action.DeleteAvatar) {
            ctx.dispatch(EditProfileStoreFactory.EditProfileResult.DisableAvatarEditing.INSTANCE)
            val result = try {
                when (val response = userApi.getCurrentAvatar()) {
                    // A successful deletion leaves the user without an avatar URL.
                    is Result.Success -> Result.Success<String?>(null)
                    is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                }
            } catch (e: ApiException) {
                ErrorLogger.error(e)
                Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            } catch (e: SocketTimeoutException) {
                Result.Failure(ResourceString.Res(R.string.common_error_timeout))
            } catch (e: IOException) {
                Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
            }
            // The success value here is always null, so the session data and the store both
            // receive a null avatar URL.
            if (result is Result.Success) {
                userManager.updateUserData(DisplayNameUpdate(result.value) as UserData.() -> UserData?)
                ctx.dispatch(EditProfileStoreFactory.EditProfileResult.UpdateAvatar(result.value))
            }
            if (result is Result.Failure) {
                ctx.publish(EditProfileStore.Effect.ShowError(result.error))
            }
            // This runs whether the call succeeded or failed, so the user can retry after an
            // error.
            ctx.dispatch(EditProfileStoreFactory.EditProfileResult.EnableAvatarEditing.INSTANCE)
        } else {
            // Any other action returns without dispatching or publishing anything.
            return
        }
    }

}
