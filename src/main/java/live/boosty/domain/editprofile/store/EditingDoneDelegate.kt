/*
 * Handles the profile edit form's Done intent. The submitted nick is trimmed, then the form closes
 * without a request when the nick equals the initial name, is rejected when shorter than three
 * characters, or is sent to the user service. Loading and done actions run on the executor around
 * that request, and the result is emitted as either a close effect or an error effect.
 */
package live.boosty.domain.editprofile.store

import com.dravotra.core.auth.UserManager
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import errors.EditProfileErrors
import founder.service.api.UserApi
import founder.service.api.applyEditProfile
import java.io.IOException
import java.net.SocketTimeoutException
import live.boosty.domain.editprofile.EditProfileArgs
import live.boosty.domain.editprofile.store.EditProfileStore.EditProfileEffect
import live.boosty.domain.editprofile.store.EditProfileStore.EditProfileIntent
import live.boosty.domain.editprofile.store.EditProfileStoreFactory.ExecutorAction
import live.vkplay.app.R
import logging.ErrorLogger
import result.Result

class EditingDoneDelegate(
    private val initialValues: EditProfileArgs,
    private val service: UserApi,
    private val userManager: UserManager
) : EditProfileIntentHandler {

    /**
     * Maps the nick update to an effect. On success it applies the response to the user manager's
     * data and returns Close. On failure it returns EditProfileError, with a message from
     * EditProfileErrors when that recognizes the service error and the unknown-error message
     * otherwise.
     */
    private suspend fun editProfileName(
        executor: SuspendDelegationExecutor<in EditProfileIntent, *, EditProfileStore.State, ExecutorAction, EditProfileEffect>,
        name: String
    ): EditProfileEffect {
        val result: Result<UserApi.EditProfileResponse, ResourceString> = try {
            val identity = service.updateNick(name)
            // A failed response executes the render action before the error is mapped.
            if (identity is Result.Failure) {
                executor.execute(ExecutorAction.ExecutorActionRender)
            }
            when (identity) {
                is Result.Success -> Result.Success(identity.value)
                is Result.Failure -> {
                    val customValidation = EditProfileErrors.fromServiceError(identity.error.error)
                    Result.Failure(customValidation ?: ResourceString.Res(R.string.common_error_unknown))
                }
            }
        } catch (e: JsonDataException) {
            ErrorLogger.log(e)
            Result.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            Result.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (e: IOException) {
            Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }
        return when (result) {
            is Result.Failure -> EditProfileEffect.EditProfileError(result.error)
            is Result.Success -> {
                userManager.updateUserData {
                    applyEditProfile(result.value)
                }
                EditProfileEffect.Close
            }
        }
    }

    suspend fun executeIntent(
        intent: EditProfileIntent,
        executor: SuspendDelegationExecutor<in EditProfileIntent, *, EditProfileStore.State, ExecutorAction, EditProfileEffect>
    ) {
        if (intent !is EditProfileIntent.Done) return

        // Trimming comes before both checks, so " Bob " matches an initial "Bob" and closes
        // without a request.
        val nextName: String = intent.nick.trim()
        val prevName: String = initialValues.name

        val effect: EditProfileEffect = when {
            nextName == prevName -> EditProfileEffect.Close
            // Length is measured after trimming, so "  ab  " is rejected locally with no request.
            nextName.length < 3 -> {
                EditProfileEffect.EditProfileError(ResourceString.Res(R.string.edit_profile_name_required))
            }
            else -> {
                executor.execute(ExecutorAction.ExecutorActionLoading)
                // ExecutorActionDone runs once editProfileName returns, whether it returned Close
                // or an error effect.
                editProfileName(executor, nextName).also {
                    executor.execute(ExecutorAction.ExecutorActionDone)
                }
            }
        }

        executor.emit(effect)
    }

    /**
     * Passes the arguments in swapped order to executeIntent, which ignores every intent except
     * Done.
     */
    override suspend fun handleIntent(
        executor: SuspendDelegationExecutor<in EditProfileIntent, *, EditProfileStore.State, ExecutorAction, EditProfileEffect>,
        intent: EditProfileIntent
    ) = executeIntent(intent, executor)
}
