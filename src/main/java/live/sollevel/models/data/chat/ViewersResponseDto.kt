package live.sollevel.models.data.chat

import live.sollevel.models.data.user.BaseUserDto
import wf.j_2
import wf.o_2

/**
 * owner, moderators and users are required; either banned-user list may be absent or null.
 */
@o_2(generateAdapter = true)
data class ViewersResponseDto(
    @j_2(name = "owner") val owner: BaseUserDto,
    @j_2(name = "moderators") val moderators: List<BaseUserDto>,
    @j_2(name = "users") val users: List<BaseUserDto>,
    @j_2(name = "temporaryBannedUsers") val temporaryBannedUsers: List<BaseUserDto>?,
    @j_2(name = "permanentBannedUsers") val permanentBannedUsers: List<BaseUserDto>?,
)
