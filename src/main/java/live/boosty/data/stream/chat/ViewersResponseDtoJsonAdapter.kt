/*
 * Converts ViewersResponseDto to and from a JSON object. fromJson matches each key to an index in
 * the options table and reads its value with one of three delegate adapters from Moshi. It holds
 * each result in a nullable local, then checks the required fields and builds the object only
 * after the JSON object closes. toJson writes all five names in a fixed order through the same
 * delegates.
 */
package live.boosty.data.stream.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonErrors

class ViewersResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ViewersResponseDto>() {
    /**
     * The name order here fixes the indices that selectName returns in fromJson, from 0 for owner
     * to 4 for permanentBannedUsers, so any reordering must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "owner", "moderators", "users",
        "temporaryBannedUsers", "permanentBannedUsers"
    )

    private val ownerAdapter: JsonAdapter<ViewerDto> = moshi.adapter(ViewerDto::class.java, emptySet(), "owner")

    // Shared by the "moderators" and "users" fields.
    private val moderatorsAdapter: JsonAdapter<List<ViewerDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ViewerDto::class.java),
        emptySet(), "moderators"
    )

    // Shared by both nullable banned-user lists.
    private val temporaryBannedUsersAdapter: JsonAdapter<List<ViewerDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ViewerDto::class.java),
        emptySet(), "temporaryBannedUsers"
    )

    override fun fromJson(reader: JsonReader): ViewersResponseDto {
        reader.beginObject()
        var owner: ViewerDto? = null
        var moderators: List<ViewerDto>? = null
        var users: List<ViewerDto>? = null
        var temporaryBannedUsers: List<ViewerDto>? = null
        var permanentBannedUsers: List<ViewerDto>? = null
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value, so {"extra":1} is
            // ignored; a repeated key overwrites the earlier result.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a required field fails here at once, while an absent field fails
                // only after the loop.
                0 -> owner = ownerAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("owner", "owner", reader)

                1 -> moderators = moderatorsAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("moderators", "moderators", reader)

                2 -> users = moderatorsAdapter.fromJson(reader)
                    ?: throw JsonErrors.unexpectedNull("users", "users", reader)

                // The banned lists keep a null result, so a null value and a missing key both
                // leave the field null.
                3 -> temporaryBannedUsers = temporaryBannedUsersAdapter.fromJson(reader)
                4 -> permanentBannedUsers = temporaryBannedUsersAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The required-field checks run only after endObject, so a missing owner, moderators or
        // users is reported once the whole object has been read.
        return ViewersResponseDto(
            owner = owner ?: throw JsonErrors.missingProperty("owner", "owner", reader),
            moderators = moderators ?: throw JsonErrors.missingProperty("moderators", "moderators", reader),
            users = users ?: throw JsonErrors.missingProperty("users", "users", reader),
            temporaryBannedUsers = temporaryBannedUsers,
            permanentBannedUsers = permanentBannedUsers
        )
    }

    override fun toJson(writer: JsonWriter, value: ViewersResponseDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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

    /**
     * The capacity 40 equals the length of GeneratedJsonAdapter(ViewersResponseDto): 21 + 18 + 1
     * characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ViewersResponseDto").append(')')
    }
}
