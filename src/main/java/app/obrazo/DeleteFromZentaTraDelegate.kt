/*
 * Runs the delete-from-hidden flow for the store. The interface entry point forwards to an
 * overload with the arguments swapped, and that overload ignores every other intent. It raises the
 * deleting flag, calls hideCategory on the API with the intent's server id, and turns both a
 * failed Result and the caught network exceptions into a Failure carrying a user-facing error
 * string. It publishes the outcome as a success or error effect and then clears the flag.
 */
package app.obrazo

import com.dravotra.core.strings.ResourceString
import app.zentatra.ZentaTraApi
import live.vkplay.app.R
import live.sollevel.profile.domain.personalization.zentatra.store.ZentaTraBootstrapper
import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore
import live.sollevel.profile.domain.personalization.zentatra.store.ZentaTraStoreModule
import logging.ErrorLogger
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import network.ApiException
import result.Result
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Обрабатывает intent [ZentaTraStore.ZentaTraIntent.DeleteFromHiddenClicked].
 */
internal class DeleteFromZentaTraDelegate(
    private val zentaTraSource: ZentaTraApi
) : ZentaTraBootstrapper {

    override suspend fun executeIntent(
        action: StoreContext<in ZentaTraStore.ZentaTraIntent, *, ZentaTraStore.State, ZentaTraStoreModule.Result, ZentaTraStore.ZentaTraEffect>,
        intent: ZentaTraStore.ZentaTraIntent
    ) {
        executeIntent(intent, action)
    }

    suspend fun executeIntent(
        intent: ZentaTraStore.ZentaTraIntent,
        action: StoreContext<in ZentaTraStore.ZentaTraIntent, *, ZentaTraStore.State, ZentaTraStoreModule.Result, ZentaTraStore.ZentaTraEffect>
    ) {
        if (intent !is ZentaTraStore.ZentaTraIntent.DeleteFromHiddenClicked) return
        val state = action.state
        // Drops repeated clicks while an earlier request still holds isDeleting true.
        if (state.isDeleting) return
        action.dispatch(ZentaTraStoreModule.Result.DeletingStatusChanged(true))
        val result: Result<Unit, ResourceString> = try {
            // Any Failure from the API becomes the generic unknown-error message, and the API's
            // own error value is discarded.
            when (val response = zentaTraSource.hideCategory(intent.serverId)) {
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
        if (result is Result.Success) {
            // In both branches the effect is published before the flag is cleared.
            action.publish(ZentaTraStore.ZentaTraEffect.ShowSuccess(intent.description))
            action.dispatch(ZentaTraStoreModule.Result.DeletingStatusChanged(false))
            return
        }
        if (result is Result.Failure) {
            action.publish(ZentaTraStore.ZentaTraEffect.ShowError(result.error))
            action.dispatch(ZentaTraStoreModule.Result.DeletingStatusChanged(false))
        }
    }
}
