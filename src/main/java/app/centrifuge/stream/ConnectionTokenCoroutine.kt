/*
 * Fetches a WebSocket connection token through serviceTokens and reports it to an ErrorCallback.
 * On success the callback gets the token and a null exception; on failure it gets a null token and
 * an IOException or ApiException. Any IOException or ApiException thrown during the request is
 * logged and turned into a failure first.
 */
package app.centrifuge.stream

import com.dravotra.core.strings.ResourceString
import java.io.IOException
import live.vkplay.commonui.error.FullScreenError
import logging.ErrorLogger
import network.ApiException
import result.Result
import task.ErrorCallback

internal suspend fun CentrifugeStreamEventsChannel.getConnectionToken(errorCallback: ErrorCallback?) {
    val result = try {
        when (val response = serviceTokens.connectWebSocket()) {
            is Result.Success -> response
            is Result.Failure -> Result.Failure(
                (response.error as? FullScreenError.HasNoAccess)
                    ?: FullScreenError.General(ResourceString.Raw(""))
            )
        }
    } catch (exception: IOException) {
        ErrorLogger.logError(exception)
        Result.Failure(FullScreenError.NoInternet)
    } catch (exception: ApiException) {
        ErrorLogger.logError(exception)
        Result.Failure(FullScreenError.General(ResourceString.Raw("")))
    }
    if (result is Result.Success) {
        errorCallback?.onError(result.value.token, null)
    }
    if (result is Result.Failure) {
        // Only NoInternet maps to IOException; HasNoAccess and General both fall back to
        // ApiException.
        val exception = if (result.error == FullScreenError.NoInternet) {
            IOException()
        } else {
            null
        }
        errorCallback?.onError(null, exception ?: ApiException())
    }
}
