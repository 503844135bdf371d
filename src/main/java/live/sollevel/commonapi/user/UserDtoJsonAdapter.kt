/*
 * Converts UserDto to and from JSON with six keys, requiring id, hasAvatar, avatarUrl and nick.
 * Each field type gets its own adapter from Moshi: avatarUrl and nick share one String adapter,
 * and profileLinks goes through a List adapter whose elements use the adapter Moshi resolves for
 * ProfileLinkDto. Reading gathers values in local variables in any key order and constructs the
 * object once the closing brace is read. Writing emits all six keys in declaration order.
 */
package live.sollevel.commonapi.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class UserDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserDto>() {
    /**
     * Indices follow this order, 0 for id through 5 for garviVo, and the when branches below
     * rely on it.
     */
    private val options =
        JsonReader.Options.of("id", "profileLinks", "hasAvatar", "avatarUrl", "nick", "garviVo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "id"
    )

    /**
     * Types.newParameterizedType builds the List<ProfileLinkDto> type at runtime, because a Kotlin
     * class literal cannot carry the element type.
     */
    private val nullableListOfProfileLinkDtoAdapter: JsonAdapter<List<ProfileLinkDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProfileLinkDto::class.java),
            emptySet(), "profileLinks"
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "hasAvatar"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "avatarUrl"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "garviVo"
    )

    override fun fromJson(reader: JsonReader): UserDto {
        var id: Int? = null
        var profileLinks: List<ProfileLinkDto>? = null
        var hasAvatar: Boolean? = null
        var avatarUrl: String? = null
        var nick: String? = null
        var garviVo: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)


                // There is no null check here, so an explicit null and an absent key both leave
                // profileLinks null, and the two cases cannot be told apart after reading.
                1 -> profileLinks = nullableListOfProfileLinkDtoAdapter.fromJson(reader)

                2 -> hasAvatar = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasAvatar", "hasAvatar", reader)

                3 -> avatarUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader)

                4 -> nick = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nick", "nick", reader)

                // As with profileLinks, garviVo stays null both when the key is missing and when
                // its value is null.
                5 -> garviVo = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked top to bottom, so a body missing both id and nick reports id
        // first.
        return UserDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            profileLinks = profileLinks,
            hasAvatar = hasAvatar ?: throw Util.missingProperty("hasAvatar", "hasAvatar", reader),
            avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader),
            nick = nick ?: throw Util.missingProperty("nick", "nick", reader),
            garviVo = garviVo
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("profileLinks")
        // A null profileLinks or garviVo is written as JSON null; whether the name is kept depends
        // on the writer's serializeNulls setting.
        nullableListOfProfileLinkDtoAdapter.toJson(writer, value_.profileLinks)

        writer.name("hasAvatar")
        booleanAdapter.toJson(writer, value_.hasAvatar)

        writer.name("avatarUrl")
        stringAdapter.toJson(writer, value_.avatarUrl)

        writer.name("nick")
        stringAdapter.toJson(writer, value_.nick)

        writer.name("garviVo")
        nullableIntAdapter.toJson(writer, value_.garviVo)

        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("UserDto").append(')')
    }
}
