package live.sollevel.models.data.chat

import live.sollevel.models.data.user.BaseUserDto
import wf.c0_2
import wf.n_2
import wf.r_2
import wf.v_2
import wf.z_2
import yf.b_2

class ViewersResponseDtoJsonAdapter(
    moshi: z_2,
) : n_2<ViewersResponseDto>() {

    private val options: r_2.a_2 =
        r_2.a_2.a(
            "owner",
            "moderators",
            "users",
            "temporaryBannedUsers",
            "permanentBannedUsers",
        )

    private val ownerAdapter: n_2<BaseUserDto> =
        moshi.c(BaseUserDto::class.java, emptySet(), "owner")

    /**
     * Shared by moderators and users, which have the same element type; users has no adapter of
     * its own.
     */
    private val moderatorsAdapter: n_2<List<BaseUserDto>> =
        moshi.c(c0_2.d(List::class.java, BaseUserDto::class.java), emptySet(), "moderators")

    /**
     * Shared by both banned-user lists. Its result is stored without a null check, so an explicit
     * null and a missing key give the same value.
     */
    private val temporaryBannedUsersAdapter: n_2<List<BaseUserDto>?> =
        moshi.c(
            c0_2.d(List::class.java, BaseUserDto::class.java),
            emptySet(),
            "temporaryBannedUsers",
        )

    override fun b(reader: r_2): ViewersResponseDto {
        reader.b()
        var owner: BaseUserDto? = null
        var moderators: List<BaseUserDto>? = null
        var users: List<BaseUserDto>? = null
        var temporaryBannedUsers: List<BaseUserDto>? = null
        var permanentBannedUsers: List<BaseUserDto>? = null

        while (reader.j()) {
            // Branch numbers follow the order of names in options. Reordering that list without
            // renumbering these branches would put values into the wrong fields.
            when (reader.K(options)) {
                0 -> owner = ownerAdapter.b(reader)
                    ?: throw b_2.l("owner", "owner", reader)
                1 -> moderators = moderatorsAdapter.b(reader)
                    ?: throw b_2.l("moderators", "moderators", reader)
                2 -> users = moderatorsAdapter.b(reader)
                    ?: throw b_2.l("users", "users", reader)
                3 -> temporaryBannedUsers = temporaryBannedUsersAdapter.b(reader)
                4 -> permanentBannedUsers = temporaryBannedUsersAdapter.b(reader)
                -1 -> {
                    reader.T()
                    reader.V()
                }
            }
        }
        reader.d()

        // A required key that never appeared fails here, after the whole object has been consumed.
        // An explicit null already failed inside the loop.
        return ViewersResponseDto(
            owner = owner ?: throw b_2.g("owner", "owner", reader),
            moderators = moderators ?: throw b_2.g("moderators", "moderators", reader),
            users = users ?: throw b_2.g("users", "users", reader),
            temporaryBannedUsers = temporaryBannedUsers,
            permanentBannedUsers = permanentBannedUsers,
        )
    }

    /**
     * Always writes all five keys in this fixed order, whichever keys the input had.
     */
    override fun f(writer: v_2, value: ViewersResponseDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.u("owner")
        ownerAdapter.f(writer, value.owner)
        writer.u("moderators")
        moderatorsAdapter.f(writer, value.moderators)
        writer.u("users")
        moderatorsAdapter.f(writer, value.users)
        writer.u("temporaryBannedUsers")
        temporaryBannedUsersAdapter.f(writer, value.temporaryBannedUsers)
        writer.u("permanentBannedUsers")
        temporaryBannedUsersAdapter.f(writer, value.permanentBannedUsers)
        writer.j()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ViewersResponseDto)"
}
