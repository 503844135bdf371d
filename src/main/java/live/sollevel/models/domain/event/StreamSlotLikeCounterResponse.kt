/*
 * Wraps a required StreamSlotLikeCounterDto under the JSON key "stream"; parsed by a generated
 * Moshi adapter and parcelable.
 */
package live.sollevel.models.domain.event

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StreamSlotLikeCounterResponse(
    @Json(name = "stream")
    val stream: StreamSlotLikeCounterDto,
) : Parcelable
