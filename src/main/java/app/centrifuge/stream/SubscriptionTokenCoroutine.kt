/*
 * Fetches a subscription token for the channel named in a SubscriptionTokenEvent and hands it to
 * an ErrorCallback, following the same flow as the connection-token request. Remote failures other
 * than HasNoAccess become General, and any IOException or ApiException thrown during the request
 * is logged. The callback then gets either a token or an exception.
 */
package app.centrifuge.stream

import com.dravotra.core.strings.ResourceString
import java.io.IOException
import live.vkplay.commonui.error.FullScreenError
import logging.ErrorLogger
import network.ApiException
import result.Result
import io.github.centrifugal.centrifuge.SubscriptionTokenEvent
import task.ErrorCallback

internal suspend fun CentrifugeStreamEventsChannel.getSubscriptionToken(
    currentData: SubscriptionTokenEvent,
    errorCallback: ErrorCallback?
) {
    val result = try {
        when (val response = serviceTokens.subscribeChannels(listOf(currentData.channel))) {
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
        errorCallback?.onError(
            result.value.data.tokens.firstOrNull { item ->
                item.channel == currentData.channel
            }?.token,
            null
        )
    }
    if (result is Result.Failure) {
        val exception = if (result.error == FullScreenError.NoInternet) {
            IOException()
        } else {
            null
        }
        errorCallback?.onError(null, exception ?: ApiException())
    }
}
