/*
 * Handles the store's Done action by checking a trimmed nickname and, when it has changed, sending
 * it through the user API. executeIntent picks exactly one effect to emit: Back for an unchanged
 * name, an error for a name that is too short, or whatever editProfileName returns. Name editing
 * is disabled before the request and enabled again after it. On success the session's user data is
 * updated from the response before Back is returned. API failures and caught exceptions become
 * ShowError with a resource string.
 */
package live.vkplay.profile.domain.editprofile.store

import app.auth.SessionManager
import com.dravotra.core.strings.ResourceString
import java.io.IOException
import java.net.SocketTimeoutException
import live.vkplay.app.R
import live.sollevel.commonapi.user.UserApi
import live.sollevel.profile.domain.editprofile.EditProfileArgs
import logging.ErrorLogger
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import network.ApiException
import nickname.nicknameErrorText
import result.Result as Outcome
import live.sollevel.profile.domain.editprofile.store.EditProfileExecutor
import live.sollevel.profile.domain.editprofile.store.EditProfileStore
import live.sollevel.profile.domain.editprofile.store.EditProfileStoreFactory

class EditingDoneDelegate(
    private val initialValues: EditProfileArgs,
    private val service: UserApi,
    private val userManager: SessionManager
) : EditProfileExecutor {
    override suspend fun executeIntent(context: StoreContext<in EditProfileStore.Action, *, EditProfileStore.State, EditProfileStoreFactory.EditProfileResult, EditProfileStore.Effect>, action: EditProfileStore.Action) {
        when (action) {
            is EditProfileStore.Action.Done -> {
                // Trimming happens before any check, so " bob " against an initial "bob" counts as
                // unchanged and sends no request.
                val newName = action.nick.trim()
                // The unchanged check runs first, so an initial name shorter than 3 characters
                // still yields Back rather than an error.
                val error = if(newName == initialValues.name) {
                    EditProfileStore.Effect.Back
                } else if(newName.length < 3) {
                    EditProfileStore.Effect.ShowError(ResourceString.Res(R.string.edit_profile_name_required))
                } else {
                    context.dispatch(EditProfileStoreFactory.EditProfileResult.DisableNameEditing.INSTANCE)
                    val effect = editProfileName(context, newName)
                    // This runs after editProfileName returns, which turns API, timeout and IO
                    // exceptions into effects instead of throwing them.
                    context.dispatch(EditProfileStoreFactory.EditProfileResult.EnableNameEditing.INSTANCE)
                    effect
                }
                // Each Done action emits one effect, whichever branch produced it.
                context.emit(error)
            }
            else -> {}
        }
    }

    private suspend fun editProfileName(context: StoreContext<in EditProfileStore.Action, *, EditProfileStore.State, EditProfileStoreFactory.EditProfileResult, EditProfileStore.Effect>, newName: String): EditProfileStore.Effect {
        val result: Outcome<UserApi.EditProfileResponse, ResourceString> = try {
            val response = service.editProfile(newName)
            // NameIncorrect is dispatched only for a Failure returned by the API, not for
            // exceptions caught below.
            if (response is Outcome.Failure) {
                context.dispatch(EditProfileStoreFactory.EditProfileResult.NameIncorrect.INSTANCE)
            }
            when (response) {
                is Outcome.Success -> Outcome.Success(response.value)
                is Outcome.Failure -> Outcome.Failure(
                    // Falls back to a generic message when the error code has no known text
                    nicknameErrorText(response.error.error) ?: ResourceString.Res(R.string.common_error_unknown)
                )
            }
        } catch (e: ApiException) {
            // Of the three caught exception types, only ApiException is logged.
            ErrorLogger.error(e)
            Outcome.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            Outcome.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (e: IOException) {
            Outcome.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }
        return when (result) {
            is Outcome.Success -> {
                // Inside the lambda, copy runs on the current user data; id, nick and displayName
                // are passed by position, and the other fields by name.
                userManager.updateUserData {
                    val response = result.value
                    copy(
                        response.id,
                        response.nick,
                        response.displayName,
                        avatarUrl = response.avatarUrl,
                        hasAvatar = response.hasAvatar,
                        notifications = response.notifications
                    )
                }
                EditProfileStore.Effect.Back
            }
            is Outcome.Failure -> EditProfileStore.Effect.ShowError(result.error)
        }
    }
}
