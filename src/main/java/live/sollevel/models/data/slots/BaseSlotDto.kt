/*
 * Parcelable pair of a numeric id and a slotUrl string, both required when read from JSON.
 */
package live.sollevel.models.data.slots

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class BaseSlotDto(
    @Json(name = "id")
    val id: Int,

    @Json(name = "slotUrl")
    val slotUrl: String,
) : Parcelable
