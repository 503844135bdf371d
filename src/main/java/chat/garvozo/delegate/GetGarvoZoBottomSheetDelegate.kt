/*
 * Loads viewer statistics for a bottom sheet and reports the outcome to its store by dispatching
 * results. Store bootstrap and the screen-closed intent both lead to one loader. The loader clears
 * earlier results, reads the current user and requests stats for the blog and the opened user. On
 * success it dispatches Loaded with the response, a blocked flag and the current user's id. A
 * returned failure, or one of three caught exceptions, becomes a failure with a message resource
 * and ends in LoadFailed.
 */
package chat.garvozo.delegate

import network.ApiException
import app.auth.SessionManager
import logging.ErrorLogger
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import zentavex.ZentaVex
import chat.viewers.VelroVoApi
import com.dravotra.core.strings.ResourceString
import live.vkplay.app.R
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetComponent.GarvoZoResult
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetIntentStoreApi
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStore.Bootstrap
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStore.Effect
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStore.Intent
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStore.State
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStoreApi
import live.boosty.presentation.stream.garvozo.GarvoZoBottomSheetArgs
import java.io.IOException
import java.net.SocketTimeoutException

class GetGarvoZoBottomSheetDelegate(
    private val userManager: SessionManager,
    private val velroVoApi: VelroVoApi,
    private val zentaVex: ZentaVex,
    private val args: GarvoZoBottomSheetArgs
) : GarvoZoBottomSheetStoreApi, GarvoZoBottomSheetIntentStoreApi {
    override suspend fun executeAction(
        context: StoreContext<*, in Bootstrap, State, GarvoZoResult, Effect>,
        action: Bootstrap
    ) {
        // Bootstrap.Start is the only bootstrap action handled, and it starts the first load.
        when (action) {
            Bootstrap.Start -> {
                getStreamGarvoZo(context)
            }
        }
    }

    override suspend fun executeIntent(
        context: StoreContext<in Intent, *, State, GarvoZoResult, Effect>,
        intent: Intent
    ) {
        // Closing the screen reloads the statistics; every other intent is ignored here.
        when (intent) {
            Intent.ScreenClosed -> {
                getStreamGarvoZo(context)
            }
            else -> Unit
        }
    }

    private suspend fun getStreamGarvoZo(context: StoreContext<*, *, State, GarvoZoResult, Effect>) {
        val user = userManager.fetchUser(false)
        // This is null when no user is returned, and Loaded then carries a null id.
        val userId = user?.id
        // Cleared goes out before the request, so earlier data is dropped even if this load fails.
        context.dispatch(GarvoZoResult.Cleared.INSTANCE)
        // Network failures are mapped to user-facing error messages
        val garvoZoResponseDto = try {
            when (
                val response = velroVoApi.getViewerStat(
                    blogUrl = args.blog.blogUrl,
                    userId = args.idOfOpenUser.toInt()
                )
            ) {
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                is Result.Success -> {
                    context.dispatch(
                        GarvoZoResult.Loaded(
                            response.value,
                            args.blog.stream?.let {
                                // Without a stream, let yields null and the == true check turns
                                // that into false, so the user counts as not blocked.
                                zentaVex.isBlocked(
                                    it.id,
                                    args.idOfOpenUser
                                )
                            } == true,
                            userId
                        )
                    )
                    Result.Success(response.value)
                }
            }
        } catch (e: ApiException) {
            // Only API exceptions are logged; timeouts and other I/O errors are just mapped to
            // messages.
            ErrorLogger.error(e)
            Result.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            Result.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (e: IOException) {
            Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }
        // A failure from either the API result or the catches above ends in LoadFailed.
        if (garvoZoResponseDto is Result.Failure) {
            garvoZoResponseDto.error
            context.dispatch(GarvoZoResult.LoadFailed.INSTANCE)
        }
    }
}
