/*
 * Fetches the current prediction for a channel and sends exactly one value per call into the given
 * channel: the prediction, possibly null, on success, or null on failure. Unlike the pinned
 * message there is no switch to skip loading, and only errors other than not_found publish a
 * generic error effect.
 */
package app.chat.banners

import com.dravotra.core.strings.ResourceString
import kotlinx.coroutines.channels.SendChannel
import live.vkplay.app.R
import live.vkplay.chat.domain.chat.ChatStore
import live.vkplay.chat.domain.chat.ChatStoreFactory
import live.vkplay.models.domain.points.PredictionDto
import mvi.StoreContext
import result.Result

class PredictionFlow(
    private val repository: BannersDelegate,
    private val channelUrl: String,
    private val store: StoreContext<*, ChatStore.Action, ChatStore.State, ChatStoreFactory.ChatAction, ChatStore.Effect>,
) {
    suspend operator fun invoke(channel: SendChannel<PredictionDto?>) {
        when (val getPrediction = repository.predictionApi.fetchPrediction(channelUrl)) {
            is Result.Success -> {
                channel.send(getPrediction.value.data.prediction)
            }
            is Result.Failure -> {
                // A missing prediction is not reported as an error
                if (getPrediction.error.error != "not_found") {
                    store.publish(ChatStore.Effect.ShowError(ResourceString.Res(R.string.common_error_unknown)))
                }
                // Null is sent after every error, so a consumer reading one value per call always
                // receives it.
                channel.send(null)
            }
        }
    }
}
