/*
 * Pairs a required rule id with an optional request. Only request may be null.
 */
package live.sollevel.models.data.boxes

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RuleDto(
    @Json(
        name = "id"
    ) val id: Int,
    @Json(
        name = "request"
    ) val request: RequestDto?
) : Parcelable
