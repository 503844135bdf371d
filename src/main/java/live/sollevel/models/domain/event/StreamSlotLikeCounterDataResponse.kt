/*
 * Wraps a required StreamSlotLikeCounterResponse under the JSON key "data"; parsed by a generated
 * Moshi adapter and parcelable.
 */
package live.sollevel.models.domain.event

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StreamSlotLikeCounterDataResponse(
    @Json(name = "data")
    val data: StreamSlotLikeCounterResponse,
) : Parcelable
