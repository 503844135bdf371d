/*
 * Holds an optional PredictionDto under the JSON key "data"; Moshi parses it with a generated
 * adapter, and Android can parcel it.
 */
package live.sollevel.models.domain.event

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.banners.PredictionDto

@JsonClass(generateAdapter = true)
@Parcelize
data class StreamPredictionResponse(
    @Json(name = "data")
    val data: PredictionDto?,
) : Parcelable
