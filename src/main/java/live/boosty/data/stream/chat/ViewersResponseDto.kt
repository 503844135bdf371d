/*
 * Describes a chat's viewers as read from JSON with Moshi. The owner, moderators and users are
 * required, while both banned-user lists may be absent or null.
 */
package live.boosty.data.stream.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViewersResponseDto(
    @param:Json(name = "owner")
    val owner: ViewerDto,
    @param:Json(name = "moderators")
    val moderators: List<ViewerDto>,
    @param:Json(name = "users")
    val users: List<ViewerDto>,
    @param:Json(name = "temporaryBannedUsers")
    val temporaryBannedUsers: List<ViewerDto>?,
    @param:Json(name = "permanentBannedUsers")
    val permanentBannedUsers: List<ViewerDto>?,
)
