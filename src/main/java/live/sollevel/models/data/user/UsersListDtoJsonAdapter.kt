/*
 * Reads and writes UsersListDto, whose single users field is handled by a List<BaseUserDto>
 * adapter built from a parameterized type. Each element therefore goes through whatever adapter
 * Moshi supplies for BaseUserDto, and unknown top-level names are skipped.
 */
package live.sollevel.models.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UsersListDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UsersListDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("users")
    private val usersListAdapter: JsonAdapter<List<BaseUserDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BaseUserDto::class.java),
        setOf(), "users"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "UsersListDto" + ")"

    override fun fromJson(reader: JsonReader): UsersListDto {
        reader.beginObject()
        var users: List<BaseUserDto>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for users throws unexpectedNull right away, while an absent key
                // throws missingProperty only after endObject; an empty array is accepted and
                // gives an empty list.
                0 -> {
                    // users
                    users = usersListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("users", "users", reader)
                }
            }
        }
        reader.endObject()
        return UsersListDto(
            users ?: throw Util.missingProperty("users", "users", reader)
        )
    }

    @Suppress("unreachable")
    override fun toJson(writer: JsonWriter, value_: UsersListDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("users")
        usersListAdapter.toJson(writer, value_.users)
        writer.endObject()
    }
}
