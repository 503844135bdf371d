package live.sollevel.models.data.playlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.category.Category
import live.sollevel.models.data.channel.SmallChannelDto
import T9.j_2
import T9.m_2

/**
 * Every field except category is required, so parsing fails if one is missing or null. category
 * may be omitted or null.
 */
@m_2(generateAdapter = true)
@Parcelize
data class PlaylistDto(
    @j_2(name = "id")
    val id: String,
    @j_2(name = "isCustomCover")
    val isCustomCover: Boolean,
    @j_2(name = "channel")
    val channel: SmallChannelDto,
    @j_2(name = "title")
    val title: String,
    @j_2(name = "isHidden")
    val isHidden: Boolean,
    @j_2(name = "orderNum")
    val orderNum: Int,
    @j_2(name = "entityCount")
    val entityCount: Int,
    @j_2(name = "coverUrl")
    val coverUrl: String,
    @j_2(name = "category")
    val category: Category?,
    @j_2(name = "createdAt")
    val createdAt: Long
) : Parcelable
