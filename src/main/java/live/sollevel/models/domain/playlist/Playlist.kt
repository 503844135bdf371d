/*
 * Immutable playlist model that Moshi reads and writes through its generated adapter and that
 * Android Parcelize can pass between components.
 */
package live.sollevel.models.domain.playlist

import live.sollevel.models.essdk.Channel
import com.squareup.moshi.JsonClass
import content.ContentItem
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.category.Category

/**
 * Moshi uses PlaylistJsonAdapter for this class; category is the only property the JSON may omit
 * or set to null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Playlist(
    val id: String,
    val channel: Channel,
    val isCustomCover: Boolean,
    val title: String,
    val isHidden: Boolean,
    val orderNum: Int,
    val entityCount: Int,
    val coverUrl: String,
    val category: Category?,
    val createdAt: Long
) : ContentItem(0)
