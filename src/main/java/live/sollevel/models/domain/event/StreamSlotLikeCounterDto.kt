/*
 * Pairs a required LikeCounterDto under "count" with an optional SlotDto under "streamSlot"; read
 * by a generated Moshi adapter and parcelable.
 */
package live.sollevel.models.domain.event

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.slots.SlotDto

@JsonClass(generateAdapter = true)
@Parcelize
data class StreamSlotLikeCounterDto(
    @Json(name = "count")
    val count: LikeCounterDto,
    @Json(name = "streamSlot")
    val streamSlot: SlotDto?,
) : Parcelable
