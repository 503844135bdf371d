/*
 * Parcelable slot record: id, slotUrl and isDeleted are required, while coverImageUrl and
 * isChatDisabled may be null or absent in the JSON.
 */
package live.sollevel.models.data.slots

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class SlotDto(
    @Json(name = "id")
    val id: Int,

    @Json(name = "coverImageUrl")
    val coverImageUrl: String?,

    @Json(name = "slotUrl")
    val slotUrl: String,

    @Json(name = "isDeleted")
    val isDeleted: Boolean,

    @Json(name = "isChatDisabled")
    val isChatDisabled: Boolean?
) : Parcelable
