/*
 * Handles the profile store's Loading action by pushing user data into the store, ignoring every
 * other action. It first pushes the locally cached user, if there is one, then reloads that user
 * from the server and writes a successful result back into UserManager. It then follows the user
 * channel and pushes each user it emits. Every push goes through updateUser, which dispatches
 * UserUpdated followed by OfferUrlLoaded.
 */
package live.boosty.domain.profile.store

import com.dravotra.core.auth.FounderUser
import com.dravotra.core.auth.UserChannel
import com.dravotra.core.auth.UserData
import com.dravotra.core.auth.UserManager
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.dravotra.remoteconfig.StringFeature
import com.squareup.moshi.JsonDataException
import el.ErrorLogger
import founder.service.api.UserApi
import h3.FeatureManager
import java.io.IOException
import java.net.SocketTimeoutException
import live.vkplay.app.R
import x2.Result

class MonitorUserDelegate(
    private val userManager: UserManager,
    private val userChannel: UserChannel,
    private val userApi: UserApi,
    private val featureManager: FeatureManager,
) : ActionDelegate {
    override suspend fun execute(
        executor: SuspendDelegationExecutor<*, ProfileStoreContract.ExecutorAction, ProfileStoreContract.SmilesResult, ProfileStoreAction.Action, ProfileStoreContract.Effect>,
        action: Any,
    ) {
        // The action must be an ExecutorAction, or the cast throws.
        executeAction(action as ProfileStoreContract.ExecutorAction, executor)
    }

    suspend fun executeAction(
        action: ProfileStoreContract.ExecutorAction,
        executor: SuspendDelegationExecutor<*, ProfileStoreContract.ExecutorAction, ProfileStoreContract.SmilesResult, ProfileStoreAction.Action, ProfileStoreContract.Effect>,
    ) {
        if (action != ProfileStoreContract.ExecutorAction.Loading) return
        // With no cached user, the server reload is skipped and only the channel is followed.
        userManager.getUser(false)?.let {
            // The cached user is shown before the network call so the screen is not left empty
            // while it runs.
            updateUser(it, executor)
            // Reload the user from the server, mapping failures to user-facing messages
            val freshUserResult = try {
                // Any server Failure, whatever its cause, becomes the generic unknown-error
                // message.
                when (val response = userApi.getCurrentUser()) {
                    is Result.Success -> Result.Success(response.result)
                    is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                }
            } catch (e: JsonDataException) {
                ErrorLogger.log(e)
                Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            } catch (e: SocketTimeoutException) {
                Result.Failure(ResourceString.Res(R.string.common_error_timeout))
            } catch (e: IOException) {
                Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
            }
            // On failure the stored user data is left unchanged.
            if (freshUserResult is Result.Success) {
                val freshUser = freshUserResult.result as UserData
                // The lambda ignores the current data and replaces it wholesale.
                userManager.updateUserData { freshUser }
            }
        }
        val user = userChannel.getUser()
        // This call does not return until the collection ends.
        user.collect { user ->
            updateUser(user, executor)
        }
    }

    suspend fun updateUser(
        user: FounderUser,
        executor: SuspendDelegationExecutor<*, ProfileStoreContract.ExecutorAction, ProfileStoreContract.SmilesResult, ProfileStoreAction.Action, ProfileStoreContract.Effect>,
    ) {
        executor.dispatch(ProfileStoreAction.Action.UserUpdated(user))
        // The raw feature value is cast to String and is read again on every user update.
        val offerUrl = featureManager.getFeatureRaw(StringFeature.USER_OFFER_URL) as String
        executor.dispatch(ProfileStoreAction.Action.OfferUrlLoaded(offerUrl))
    }
}
