/*
 * Loads viewer statistics for the opened user when the store boots with Init or receives Refresh.
 * Either path dispatches Loading, then Loaded with the stats and the block flag on success. Any
 * API failure or caught exception is first turned into a Failure result, and that result ends in a
 * ShowError effect. The error text chosen for the result is not dispatched.
 */
package live.boosty.domain.stream.chat.garvozo.delegate

import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import founder.service.api.catalog.PublicVideoStreamApi
import java.io.IOException
import java.net.SocketTimeoutException
import live.boosty.data.stream.chat.ViewerStatResponseDto
import live.boosty.domain.stream.chat.ZentaVex
import live.boosty.domain.stream.chat.garvozo.GarvoZoActionHandler
import live.boosty.domain.stream.chat.garvozo.GarvoZoBootstrapHandler
import live.boosty.domain.stream.chat.garvozo.GarvoZoBottomSheetStore
import live.boosty.domain.stream.chat.garvozo.GarvoZoBottomSheetStore.Action
import live.boosty.domain.stream.chat.garvozo.GarvoZoBottomSheetStore.Bootstrap
import live.boosty.domain.stream.chat.garvozo.GarvoZoBottomSheetStore.Label
import live.boosty.domain.stream.chat.garvozo.GarvoZoBottomSheetStoreFactory.GarvoZoEffectItem
import live.boosty.presentation.stream.garvozo.GarvoZoBottomSheetArgs
import live.vkplay.app.R
import logging.ErrorLogger
import results.Result

class GetGarvoZoBottomSheetDelegate(
    private val velroVoApi: PublicVideoStreamApi,
    private val zentaVex: ZentaVex,
    private val args: GarvoZoBottomSheetArgs,
) : GarvoZoBootstrapHandler, GarvoZoActionHandler {
    override suspend fun execute(
        executor: SuspendDelegationExecutor<Action, Bootstrap, GarvoZoBottomSheetStore.State, GarvoZoEffectItem, Label>,
        action: Action,
    ) {
        // Only Refresh triggers a reload here; every other action does nothing.
        if (action == Action.Refresh) getStreamGarvoZo(executor)
    }

    override suspend fun executeReload(
        executor: SuspendDelegationExecutor<Action, Bootstrap, GarvoZoBottomSheetStore.State, GarvoZoEffectItem, Label>,
        bootstrap: Bootstrap,
    ) {
        // The initial load runs only for the Init bootstrap.
        if (bootstrap == Bootstrap.Init) getStreamGarvoZo(executor)
    }

    suspend fun getStreamGarvoZo(
        executor: SuspendDelegationExecutor<*, *, GarvoZoBottomSheetStore.State, GarvoZoEffectItem, Label>,
    ) {
        // Loading is dispatched before the request, so the state shows progress even if the call
        // later fails or throws.
        executor.dispatch(GarvoZoEffectItem.Loading)

        val result: Result<ViewerStatResponseDto, ResourceString> = try {
            // toInt throws NumberFormatException for a non-numeric id; none of the catch blocks
            // below handle it, so it propagates to the caller.
            val response = velroVoApi.getViewerStat(args.blog.serverId, args.idOfOpenUser.toInt())

            if (response is Result.Success) {
                val streamId = args.blog.wsChatChannel?.id
                // If the chat channel has no id, isBlocked is never called and the flag is false.
                val isWho = streamId != null && zentaVex.isBlocked(streamId, args.idOfOpenUser)
                val item = GarvoZoEffectItem.Loaded(response.value, isWho)

                executor.dispatch(item)
            }

            // Any failure reported by the API is shown as an unknown error
            when (response) {
                is Result.Success -> Result.Success(response.value)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (e: JsonDataException) {
            // Only malformed JSON is logged; timeouts and other IO errors are mapped silently.
            ErrorLogger.log(e)
            Result.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            Result.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (e: IOException) {
            Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }

        // An API failure and a caught exception both end here with a single ShowError. The state
        // keeps the Loading effect until that is applied.
        if (result is Result.Failure) {
            executor.dispatch(GarvoZoEffectItem.ShowError)
        }
    }
}
