/*
 * Keeps the profile state in step with the signed-in user. On the monitor command it loads the
 * cached user, pushes it together with the remote-config offer URL, and refreshes the user data
 * from the API. Only a successful refresh is written back through the session manager. It then
 * follows the user flow for as long as that flow emits, pushing each new user, null included,
 * through the same update path. Delegates pass the store context as a receiver, so dispatch calls
 * need no explicit target.
 */
package profile.delegate

import app.auth.SessionManager
import app.auth.UserStateSink
import com.dravotra.core.auth.User
import com.dravotra.core.auth.UserData
import com.dravotra.core.strings.ResourceString
import logging.ErrorLogger
import app.remoteconfig.flags.RemoteUrl
import app.remoteconfig.flags.ConfigValue
import kotlinx.coroutines.flow.collectLatest
import live.vkplay.app.R
import live.sollevel.commonapi.user.UserApi
import network.ApiException
import app.profile2.ProfileComponent
import app.profile2.ProfileContract
import app.remoteconfig.ConfigValueReader
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import java.io.IOException
import java.net.SocketTimeoutException

class MonitorUserDelegate(
    private val userManager: SessionManager,
    private val userChannel: UserStateSink,
    private val userApi: UserApi,
    private val featureManager: ConfigValueReader,
) : mvi.Executor2<ProfileContract.Command,
    ProfileContract.State,
    ProfileComponent.ProfileAction,
    ProfileContract.ProfileEffect,
    > {

    override suspend fun executeAction(
        context: StoreContext<*, in ProfileContract.Command, ProfileContract.State, ProfileComponent.ProfileAction, ProfileContract.ProfileEffect>,
        command: ProfileContract.Command,
    ) {
        context.executeCommand(command)
    }

    /**
     * Both the user and the offer URL are dispatched together, so every user change also rereads
     * the URL from remote config.
     */
    suspend fun StoreContext<*, *, ProfileContract.State, ProfileComponent.ProfileAction, ProfileContract.ProfileEffect>.updateUser(
        user: User?,
    ) {
        dispatch(ProfileComponent.ProfileAction.UpdateUser(user))
        dispatch(
            ProfileComponent.ProfileAction.UpdateUserOfferUrl(
                featureManager.readStringValue(
                    RemoteUrl.UserOfferUrl.Instance as ConfigValue<String>,
                    false,
                ),
            ),
        )
    }

    suspend fun StoreContext<*, *, ProfileContract.State, ProfileComponent.ProfileAction, ProfileContract.ProfileEffect>.executeCommand(
        command: ProfileContract.Command,
    ) {
        // Only the monitor command is handled. Any other command returns without subscribing.
        if (command != ProfileContract.Command.MonitorUser.INSTANCE) return
        val user = userManager.fetchUser(false)
        // With no cached user, the API refresh is skipped, but the code below still subscribes to
        // the user flow.
        if (user != null) {
            updateUser(user)
            // Any failure of the refresh is reduced to an error message; only a success updates the stored data.
            val result = try {
                when (val response = userApi.getCurrentUser()) {
                    is Result.Success -> Result.Success(response.value)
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
            // Error messages built above are not dispatched, so a failed refresh leaves the stored
            // user data unchanged.
            if (result is Result.Success) {
                val userData: UserData = result.value
                userManager.updateUserData {
                    userData
                }
            }
        }
        // collectLatest cancels an unfinished updateUser when a newer user arrives, and this call
        // does not return while the flow stays active.
        userChannel.getUserFlow()
            .collectLatest { user ->
                updateUser(user)
            }
    }
}
