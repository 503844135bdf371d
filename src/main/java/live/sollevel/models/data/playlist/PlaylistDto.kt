/*
 * Holds one playlist as a JSON model and as a Parcelable, so it can be passed in an Intent or
 * Bundle. Moshi reads and writes it under the keys given in each @Json name.
 */
package live.sollevel.models.data.playlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.category.Category
import live.sollevel.models.data.channel.SmallChannelDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property except category is non-null, so parsing fails when JSON omits any other key or
 * holds null for it.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PlaylistDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "isCustomCover")
    val isCustomCover: Boolean,
    @Json(name = "channel")
    val channel: SmallChannelDto,
    @Json(name = "title")
    val title: String,
    @Json(name = "isHidden")
    val isHidden: Boolean,
    @Json(name = "orderNum")
    val orderNum: Int,
    @Json(name = "entityCount")
    val entityCount: Int,
    @Json(name = "coverUrl")
    val coverUrl: String,
    @Json(name = "category")
    val category: Category?,
    @Json(name = "createdAt")
    val createdAt: Long
) : Parcelable
