/*
 * Handles the name-submission action: it sends the trimmed name to the profile API and turns every
 * handled outcome into either the response or a user-facing message. Loading is dispatched before
 * the request and Loaded after. Success updates the stored user and publishes Dismissed, while
 * failure publishes ShowError. Any other action is ignored.
 */
package com.dravotra.mvitemplate.authorization.domain.name.store

import com.dravotra.core.auth.UserManager
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.ActionDelegate
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import errors.EditProfileErrors
import founder.service.api.UserApi
import founder.service.api.applyProfile
import java.io.IOException
import java.net.SocketTimeoutException
import live.vkplay.app.R
import logging.ErrorLogger
import result.Result

internal class NameEnteredDelegate(
    private val userApi: UserApi,
    private val userManager: UserManager,
) : ActionDelegate<EnterNameStore.Action, EnterNameStore.State, ActionDelegate.Action, EnterNameStore.Effect> {

    override suspend fun execute(
        executor: SuspendDelegationExecutor<EnterNameStore.Action, *, EnterNameStore.State, ActionDelegate.Action, EnterNameStore.Effect>,
        action: EnterNameStore.Action
    ) {
        with(executor) {
            when (action) {
                is EnterNameStore.Action.NameEntered -> {
                    dispatch(ActionDelegate.Action.Loading)

                    // Transport and parsing failures are turned into user-facing messages
                    val result: Result<UserApi.EditProfileResponse, ResourceString> = try {
                        // The name is trimmed first, so "  abc " is sent as "abc". An API failure
                        // maps its error data to a known message and falls back to the
                        // unknown-error string when toResource returns null.
                        when (val response = userApi.updateProfile(nickname = action.enteredName.trim())) {
                            is Result.Success -> Result.success(response.value)
                            is Result.Failure -> {
                                dispatch(ActionDelegate.Action.Loading)
                                Result.failure(
                                    EditProfileErrors.toResource(response.error.data)
                                        ?: ResourceString.Res(R.string.common_error_unknown)
                                )
                            }
                        }
                    } catch (e: JsonDataException) {
                        // Only the parsing failure is logged; network failures just become a
                        // message.
                        ErrorLogger.log(e)
                        Result.failure(ResourceString.Res(R.string.common_error_unknown))
                    } catch (e: SocketTimeoutException) {
                        // SocketTimeoutException is an IOException, so this clause must stay above
                        // the IOException one, or timeouts would be reported as connection errors.
                        Result.failure(ResourceString.Res(R.string.common_error_timeout))
                    } catch (e: IOException) {
                        Result.failure(ResourceString.Res(R.string.common_error_network_connection))
                    }
                    if (result is Result.Success) {
                        // Profile fields from the response are applied to the stored user before
                        // the dialog is dismissed.
                        userManager.updateUserData {
                            applyProfile(result.value)
                        }

                        publish(EnterNameStore.Effect.Dismissed)
                    }
                    if (result is Result.Failure) {
                        publish(EnterNameStore.Effect.ShowError(result.error))
                    }

                    // Runs after either outcome, so the loading state is cleared even when an
                    // error was shown.
                    dispatch(ActionDelegate.Action.Loaded)
                }
                else -> Unit
            }
        }
    }
}
