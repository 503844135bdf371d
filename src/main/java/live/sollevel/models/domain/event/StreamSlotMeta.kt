/*
 * Holds a stream's viewer count, online flag and slot, each nullable, so JSON that lacks any of
 * them or sets it to null still parses.
 */
package live.sollevel.models.domain.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import live.sollevel.models.data.slots.SlotDto

@Parcelize
@JsonClass(generateAdapter = true)
data class StreamSlotMeta(
  @Json(name = "viewers")
  val viewers: Long?,
  @Json(name = "isOnline")
  val isOnline: Boolean?,
  @Json(name = "streamSlot")
  val streamSlot: SlotDto?,
) : Parcelable
