/*
 * Parcelable arguments for a prediction screen, bundling points display data, blog link, ownership
 * flag and the prediction.
 */
package live.sollevel.chat.domain.prediction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PredictionArgs(
    val pointsIconUrl: String,
    val pointsCount: Int,
    val blogUrl: String,
    val isOwner: Boolean,
    val prediction: PredictionStore.Prediction,
) : Parcelable
