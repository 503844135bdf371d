/*
 * Stream listing entry that combines stream details with its slot, category, subscription level
 * and host information; it is decoded by a Moshi-generated adapter and is Parcelable for Android.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import live.sollevel.models.data.category.Category
import live.sollevel.models.data.host.HostForStreamerDto
import live.sollevel.models.data.slots.SlotDto
import live.sollevel.models.data.textblock.TextBlockDto
import live.sollevel.models.domain.stream.SubscriptionLevelShort

/**
 * The non-null id, titleData, category and previewUrl must be present in the JSON or decoding
 * throws, while the nullable fields are left null when absent. The JSON key "streamSlot" maps to
 * the property slot.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class StreamWithSlotInfoDto(
    @Json(name = "id") val id: String,
    @Json(name = "titleData") val titleData: List<TextBlockDto>,
    @Json(name = "title") val title: String?,
    @Json(name = "streamSlot") val slot: SlotDto?,
    @Json(name = "count") val count: StreamCount?,
    @Json(name = "plannedAt") val plannedAt: Long?,
    @Json(name = "isOnline") val isOnline: Boolean?,
    @Json(name = "category") val category: Category,
    @Json(name = "subscriptionLevel") val subscriptionLevel: SubscriptionLevelShort?,
    @Json(name = "previewUrl") val previewUrl: String,
    @Json(name = "hostForStreamer") val hostForStreamer: HostForStreamerDto?
) : Parcelable
