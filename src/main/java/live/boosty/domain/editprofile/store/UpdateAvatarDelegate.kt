/*
 * Handles the edit-profile store's avatar intents: uploading a new image from a Uri, or deleting
 * the current avatar. Each path first dispatches Loading and then calls the user API through a
 * private helper. The helper turns the response and any JSON or network exceptions into a Result
 * that carries a string resource. On success the cached user data is updated and AvatarUpdated is
 * dispatched; on failure an error effect is published. Both paths then dispatch Idle, while other
 * intents return without dispatching anything.
 */
package live.boosty.domain.editprofile.store

import android.content.Context
import android.net.Uri
import com.dravotra.core.auth.UserManager
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import founder.service.api.UserApi
import java.io.IOException
import java.net.SocketTimeoutException
import live.boosty.domain.editprofile.store.EditProfileStore.EditProfileEffect
import live.boosty.domain.editprofile.store.EditProfileStore.EditProfileIntent
import live.boosty.domain.editprofile.store.EditProfileStoreFactory.ExecutorAction
import live.vkplay.app.R
import logging.ErrorLogger
import resources.resourceError
import result.Result

class UpdateAvatarDelegate(
    private val userApi: UserApi,
    private val userManager: UserManager,
    val context: Context
) : EditProfileIntentHandler {

    override suspend fun executeIntent(
        executor: SuspendDelegationExecutor<
                in EditProfileIntent,
                *,
                EditProfileStore.State,
                ExecutorAction,
                EditProfileEffect>,
        intent: EditProfileIntent
    ) {
        // Any intent other than these two returns early, so it never reaches the closing Idle
        // dispatch.
        when (intent) {
            is EditProfileIntent.UpdateAvatar -> {
                executor.dispatch(ExecutorAction.Loading)

                when (val res = uploadUserAvatar(intent.newAvatarUri)) {
                    is Result.Success -> {
                        val avatarUrl = res.value

                        // A null URL is stored as an empty string, and hasAvatar is false whenever
                        // the URL is null or empty; for example, null gives avatarUrl "" and
                        // hasAvatar false.
                        userManager.updateUserData {
                            copy(
                                avatarUrl = avatarUrl ?: "",
                                hasAvatar = !avatarUrl.isNullOrEmpty()
                            )
                        }
                        executor.dispatch(ExecutorAction.AvatarUpdated(avatarUrl))
                    }

                    is Result.Failure -> executor.publish(EditProfileEffect.EditProfileError(res.value))
                }
            }

            EditProfileIntent.EditAvatarDelete -> {
                executor.dispatch(ExecutorAction.Loading)

                when (val res = deleteAvatar()) {
                    is Result.Success -> {
                        userManager.updateUserData {
                            copy(
                                avatarUrl = "",
                                hasAvatar = false
                            )
                        }
                        // res.value is always null here, because deleteAvatar returns
                        // Success(null).
                        executor.dispatch(ExecutorAction.AvatarUpdated(res.value))
                    }

                    is Result.Failure -> executor.publish(EditProfileEffect.EditProfileError(res.value))
                }
            }

            else -> return
        }

        // This runs after both success and failure, so loading is cleared either way. An exception
        // other than the three caught in the helpers would skip it.
        executor.dispatch(ExecutorAction.Idle)
    }

    private suspend fun uploadUserAvatar(
        fileUri: Uri
    ): Result<String?, ResourceString> {
        return try {
            // Any API-level failure becomes the generic unknown-error string, and the failure's
            // own value is dropped.
            when (val response = userApi.uploadAvatar(FileParams(this, fileUri))) {
                is Result.Success -> Result.Success(response.value.url)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: JsonDataException) {
            // Only JSON parsing errors are logged; timeouts and connection errors are just turned
            // into messages.
            ErrorLogger.log(e)
            Result.Failure(Result.resourceError(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            Result.Failure(Result.resourceError(R.string.common_error_timeout))
        } catch (e: IOException) {
            Result.Failure(Result.resourceError(R.string.common_error_network_connection))
        }
    }

    // On success there is no new avatar, so the value is null.
    private suspend fun deleteAvatar(): Result<String?, ResourceString> {
        return try {
            // The success payload is ignored; only the result type is checked.
            when (userApi.deleteAvatar()) {
                is Result.Success -> Result.Success(null)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: JsonDataException) {
            ErrorLogger.log(e)
            Result.Failure(Result.resourceError(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            Result.Failure(Result.resourceError(R.string.common_error_timeout))
        } catch (e: IOException) {
            Result.Failure(Result.resourceError(R.string.common_error_network_connection))
        }
    }
}
