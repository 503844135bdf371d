/*
 * Holds one viewer listing. The owner, moderators and users are required, while both ban lists may
 * be absent or null in the JSON.
 */
package live.sollevel.models.data.chat

import live.sollevel.models.data.user.BaseUserDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViewersResponseDto(
    @Json(name = "owner") val owner: BaseUserDto,
    @Json(name = "moderators") val moderators: List<BaseUserDto>,
    @Json(name = "users") val users: List<BaseUserDto>,
    @Json(name = "temporaryBannedUsers") val temporaryBannedUsers: List<BaseUserDto>?,
    @Json(name = "permanentBannedUsers") val permanentBannedUsers: List<BaseUserDto>?,
)
