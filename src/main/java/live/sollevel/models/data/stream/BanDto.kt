/*
 * Ban record read from JSON and passable through Android parcels: three optional flags, an
 * optional remaining time, a required creation time and a required moderator.
 */
package live.sollevel.models.data.stream

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.user.BaseUserDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class BanDto(
    @Json(name = "isPermanent")
    val isPermanent: Boolean?,
    @Json(name = "isTemporary")
    val isTemporary: Boolean?,
    @Json(name = "isByStream")
    val isByStream: Boolean?,
    @Json(name = "remainingTime")
    val remainingTime: Long?,
    @Json(name = "createTime")
    val createTime: Long,
    @Json(name = "moderator")
    val moderator: BaseUserDto,
) : Parcelable
