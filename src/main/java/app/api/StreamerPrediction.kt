package app.api

import live.sollevel.models.domain.points.PredictionDto
import result.Result

/**
 * The channel's current prediction as the chat banners load it: null when there is none (the
 * request answers with an error).
 */
suspend fun PredictionApi.getStreamerPrediction(displayUrl: String): PredictionDto? =
    when (val result = fetchPrediction(displayUrl)) {
        is Result.Success -> result.value.data.predictionDto
        is Result.Failure -> null
    }
