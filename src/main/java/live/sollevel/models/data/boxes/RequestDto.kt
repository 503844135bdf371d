/*
 * Wraps a single required state string, taken from JSON as is, and can be passed around as a
 * Parcelable.
 */
package live.sollevel.models.data.boxes

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RequestDto(
    @Json(
        name = "state"
    ) val state: String,
) : Parcelable
