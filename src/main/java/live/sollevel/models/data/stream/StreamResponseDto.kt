/*
 * Wraps the required StreamInfoDto found under the JSON key stream, readable by Moshi and
 * parcelable.
 */
package live.sollevel.models.data.stream

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StreamResponseDto(
    @Json(name = "stream") val streamInfoDto: StreamInfoDto
) : Parcelable
