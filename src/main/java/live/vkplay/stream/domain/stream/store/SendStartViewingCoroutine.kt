/*
 * Sends one viewing heartbeat for a stream and, if it succeeds, schedules the next round. The
 * server's reply sets how long to wait before StreamWatchTimeTrackerDelegate.launchPlayerUrlJob is
 * called again with the same delegate, stream id and store. A failed result or a caught exception
 * ends the chain at this point. API errors are logged, while timeouts and other I/O errors are
 * not.
 */
package live.vkplay.stream.domain.stream.store

import api.ApiException
import com.dravotra.core.strings.ResourceString
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import live.vkplay.app.R
import logging.ErrorLogger
import mvi.StoreContext
import resources.stringRes
import result.Result

class SendStartViewingCoroutine(
    private val delegate: StreamWatchTimeTrackerDelegate,
    private val streamId: String,
    private val store: StoreContext<StreamStore.Intent, *, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>
) {
    suspend operator fun invoke() {
        try {
            val result = delegate.evlaRioSource.sendHeartbeat(streamId)
            if (result is Result.Success) {
                // the interval comes in seconds
                delay(result.data.data.nextRequestInterval * 1000L)
                StreamWatchTimeTrackerDelegate.launchPlayerUrlJob(delegate, streamId, store)
            }
            when (result) {
                is Result.Success -> Result.Success(result.data)
                is Result.Failure -> Result.Failure(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (ignore: ApiException) {
            ErrorLogger.error(ignore)
            Result.Failure(Result.stringRes(R.string.common_error_unknown))
        } catch (timeout: SocketTimeoutException) {
            // SocketTimeoutException is an IOException, so this clause must stay above the
            // IOException clause or it could never be reached.
            Result.Failure(Result.stringRes(R.string.common_error_timeout))
        } catch (networkError: IOException) {
            Result.Failure(Result.stringRes(R.string.common_error_network_connection))
        }
    }
}
