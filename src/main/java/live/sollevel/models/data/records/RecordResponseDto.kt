/*
 * Wraps a single RecordDto found under the JSON key "record", and it is also Parcelable.
 */
package live.sollevel.models.data.records

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RecordResponseDto(
    @Json(name = "record") val recordDto: RecordDto
) : Parcelable
