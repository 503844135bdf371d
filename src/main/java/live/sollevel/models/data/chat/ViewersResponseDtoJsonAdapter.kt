/*
 * Reads and writes ViewersResponseDto as a JSON object using Moshi. Reading gathers each known key
 * into a local variable and skips unknown keys. It builds the object only after the closing brace,
 * so required fields are checked once the whole object has been consumed. Three adapters are
 * fetched from Moshi at construction and reused on every call, and each list adapter serves two
 * fields.
 */
package live.sollevel.models.data.chat

import live.sollevel.models.data.user.BaseUserDto
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ViewersResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ViewersResponseDto>() {

    /**
     * The position of each key is the index selectName returns, from owner at 0 to
     * permanentBannedUsers at 4, so reordering this list changes which fromJson branch runs.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "owner",
            "moderators",
            "users",
            "temporaryBannedUsers",
            "permanentBannedUsers",
        )

    private val ownerAdapter: JsonAdapter<BaseUserDto> =
        moshi.adapter(BaseUserDto::class.java, emptySet(), "owner")

    /**
     * Also reads and writes users, since both fields are lists of BaseUserDto.
     */
    private val moderatorsAdapter: JsonAdapter<List<BaseUserDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BaseUserDto::class.java), emptySet(), "moderators")

    /**
     * Shared by both ban lists, which are the only fields here whose null is kept rather than
     * rejected.
     */
    private val temporaryBannedUsersAdapter: JsonAdapter<List<BaseUserDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BaseUserDto::class.java),
            emptySet(),
            "temporaryBannedUsers",
        )

    override fun fromJson(reader: JsonReader): ViewersResponseDto {
        reader.beginObject()
        var owner: BaseUserDto? = null
        var moderators: List<BaseUserDto>? = null
        var users: List<BaseUserDto>? = null
        var temporaryBannedUsers: List<BaseUserDto>? = null
        var permanentBannedUsers: List<BaseUserDto>? = null

        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> owner = ownerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("owner", "owner", reader)
                1 -> moderators = moderatorsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("moderators", "moderators", reader)
                2 -> users = moderatorsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("users", "users", reader)
                3 -> temporaryBannedUsers = temporaryBannedUsersAdapter.fromJson(reader)
                4 -> permanentBannedUsers = temporaryBannedUsersAdapter.fromJson(reader)
                -1 -> {
                    // selectName gives -1 for keys not in options, and both the name and its whole
                    // value must be skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An explicit null for owner, moderators or users already failed in the loop, while a key
        // that never appeared fails here with a missing-property error.
        return ViewersResponseDto(
            owner = owner ?: throw Util.missingProperty("owner", "owner", reader),
            moderators = moderators ?: throw Util.missingProperty("moderators", "moderators", reader),
            users = users ?: throw Util.missingProperty("users", "users", reader),
            temporaryBannedUsers = temporaryBannedUsers,
            permanentBannedUsers = permanentBannedUsers,
        )
    }

    override fun toJson(writer: JsonWriter, value: ViewersResponseDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // The key for each of the five fields is always written, in options order, and null ban
        // lists are passed straight to their adapter.
        writer.beginObject()
        writer.name("owner")
        ownerAdapter.toJson(writer, value.owner)
        writer.name("moderators")
        moderatorsAdapter.toJson(writer, value.moderators)
        writer.name("users")
        moderatorsAdapter.toJson(writer, value.users)
        writer.name("temporaryBannedUsers")
        temporaryBannedUsersAdapter.toJson(writer, value.temporaryBannedUsers)
        writer.name("permanentBannedUsers")
        temporaryBannedUsersAdapter.toJson(writer, value.permanentBannedUsers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ViewersResponseDto)"
}
