/*
 * Loads the host status for the share bottom sheet and emits it as a Loaded result, or emits a
 * fallback status when loading fails. The request uses the current auth result's access token. The
 * response, or any caught exception, is folded into a Result whose failure branch triggers the
 * fallback.
 */
package live.boosty.domain.stream.sharebottomsheet

import com.dravotra.core.auth.UserManager
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import founder.service.api.catalog.ServiceHostApi
import founder.service.api.catalog.dto.HostStatusDto
import java.io.IOException
import java.net.SocketTimeoutException
import live.vkplay.app.R
import logging.ErrorLogger
import result.Result

class LoadHostStatusDelegate(
    private val serviceHostApi: ServiceHostApi,
    private val userManager: UserManager
) : ActionDelegate<ShareBottomSheetStore.Intent2, ShareBottomSheetStore.State, ShareBottomSheetStoreFactory.Result, ShareBottomSheetStore.Effect> {

    override suspend fun SuspendDelegationExecutor<*, in ShareBottomSheetStore.Intent2, ShareBottomSheetStore.State, ShareBottomSheetStoreFactory.Result, ShareBottomSheetStore.Effect>.executeAction(
        action: ShareBottomSheetStore.Intent2,
    ) {
        when (action) {
            is ShareBottomSheetStore.Intent2.LoadHostStatus -> {
                // Network and parsing errors become a failure with a user-facing message
                val hostStatusResult = try {
                    // Requires a stored auth result with a non-null access token; otherwise the
                    // non-null assertions throw NullPointerException, which none of the catch
                    // clauses below handle.
                    val authResult = userManager.getAuthResult(false)!!
                    val response = serviceHostApi.getHostStatus(authorization = authResult.accessToken!!)
                    // Success is emitted here, so the later check only has to handle failures; a
                    // Failure response emits nothing at this point.
                    if (response is Result.Success) {
                        emit(ShareBottomSheetStoreFactory.Result.Loaded(hostStatusDto = response.value.data.hostStatusDto))
                    }
                    when (response) {
                        is Result.Success -> Result.Success(response.value)
                        is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                    }
                } catch (e: JsonDataException) {
                    // Only mapping errors are logged. JsonDataException is not an IOException, so
                    // it needs its own clause.
                    ErrorLogger.log(e)
                    Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                } catch (e: SocketTimeoutException) {
                    Result.Failure(ResourceString.Res(R.string.common_error_timeout))
                } catch (e: IOException) {
                    Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
                }

                // On failure the host is shown as free
                if (hostStatusResult is Result.Failure) {
                    // For example, a socket timeout yields Failure(common_error_timeout), and the
                    // sheet still receives Loaded with status FREE and a null user.
                    emit(ShareBottomSheetStoreFactory.Result.Loaded(hostStatusDto = HostStatusDto(status = HostStatusDto.Status.FREE, user = null)))
                }
            }
        }
    }
}
