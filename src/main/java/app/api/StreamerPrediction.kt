package app.api

import com.squareup.moshi.JsonDataException
import live.sollevel.models.domain.points.PredictionDto
import result.Result

/**
 * The channel's current prediction as the chat banners load it: null when there is none (the
 * request answers with an error, or its data holds no prediction).
 */
suspend fun PredictionApi.getStreamerPrediction(displayUrl: String): PredictionDto? =
    try {
        when (val result = fetchPrediction(displayUrl)) {
            is Result.Success -> result.value.data.predictionDto
            is Result.Failure -> null
        }
    } catch (e: JsonDataException) {
        null
    }
