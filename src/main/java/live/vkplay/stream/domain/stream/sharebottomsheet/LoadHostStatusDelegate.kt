/*
 * Resolves the signed-in user's host status for the share bottom sheet and pushes it into the
 * store as an UpdateHostStatus result. On LoadHostStatus it fetches the session user. It sends
 * FREE at once when there is no blog URL, and otherwise asks the host API and dispatches the
 * returned status. An API failure or a caught API, timeout or I/O exception becomes a
 * Result.Failure, which leads to a final FREE dispatch.
 */
package live.vkplay.stream.domain.stream.sharebottomsheet

import app.model.HostApi
import app.auth.SessionManager
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.vkplay.app.R
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.host.HostResponseDto
import live.sollevel.models.data.host.HostStatusDto
import logging.ErrorLogger
import network.ApiException
import result.Result
import java.io.IOException
import java.net.SocketTimeoutException
import live.sollevel.stream.domain.stream.sharebottomsheet.ShareBottomSheetActor
import live.sollevel.stream.domain.stream.sharebottomsheet.ShareBottomSheetStoreComponents

class LoadHostStatusDelegate(private val serviceHostApi: HostApi, private val userManager: SessionManager) : ShareBottomSheetActor {

    override suspend fun executeAction(
        context: StoreContext<*, in ShareBottomSheetStore.Request, ShareBottomSheetStore.State, ShareBottomSheetStoreComponents.Result, ShareBottomSheetStore.Effect>,
        action: ShareBottomSheetStore.Request
    ) {
        when (action) {
            is ShareBottomSheetStore.Request.LoadHostStatus -> {
                val result = try {
                    val user = userManager.fetchUser(false)
                    // A guest, or a user without a blog, hosts no one: the status is FREE
                    if (user?.blogUrl == null) {
                        context.dispatch(
                            ShareBottomSheetStoreComponents.Result.UpdateHostStatus(
                                HostStatusDto(HostStatusDto.HostState.FREE, null)
                            )
                        )
                        // Returning here leaves executeAction, so the failure fallback below is
                        // not reached and FREE is not sent twice.
                        return
                    }
                    // The blogUrl check above means both user and blogUrl are non-null at this
                    // point.
                    val hostResult = serviceHostApi.getHost(user!!.blogUrl!!)
                    if (hostResult is Result.Success) {
                        context.dispatch(
                            ShareBottomSheetStoreComponents.Result.UpdateHostStatus(
                                (hostResult.value as Response<HostResponseDto>).data.hostStatusDto
                            )
                        )
                    }
                    // Maps the API outcome onto a Result whose only role below is to decide
                    // whether the FREE fallback runs.
                    when (hostResult) {
                        is Result.Success -> {
                            Result.Success(hostResult.value)
                        }

                        is Result.Failure -> {
                            Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                        }
                    }
                } catch (e: ApiException) {
                    // Only ApiException is logged; timeouts and connection errors are mapped to
                    // their messages without logging.
                    ErrorLogger.error(e)
                    Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                } catch (e: SocketTimeoutException) {
                    Result.Failure(ResourceString.Res(R.string.common_error_timeout))
                } catch (e: IOException) {
                    Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
                }

                // On any failure the host status falls back to FREE
                if (result is Result.Failure) {
                    context.dispatch(
                        ShareBottomSheetStoreComponents.Result.UpdateHostStatus(
                            HostStatusDto(HostStatusDto.HostState.FREE, null)
                        )
                    )
                }
            }
        }
    }
}
