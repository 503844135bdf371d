/*
 * Parcelable wrapper around a single required slotUrl string, read from the JSON key slotUrl.
 */
package live.sollevel.models.data.slots

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class SlotUrlDto(
    @Json(name = "slotUrl")
    val slotUrl: String,
) : Parcelable
