/*
 * Wraps one non-null PredictionDto read from the JSON key data, and can be passed through an
 * Android Parcel.
 */
package live.sollevel.models.domain.stream

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.points.PredictionDto

@JsonClass(generateAdapter = true)
@Parcelize
data class StreamPredictionResponse(
    @Json(name = "data")
    val data: PredictionDto
) : Parcelable {
}
