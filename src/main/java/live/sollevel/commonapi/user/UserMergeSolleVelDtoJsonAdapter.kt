/*
 * Reads and writes UserMergeSolleVelDto as a JSON object with keys "user" and "count". Each value
 * goes to a UserDto or CountDto adapter that Moshi builds when this adapter is constructed.
 * fromJson accepts the keys in any order, skips unrecognised ones, and builds the object only
 * after both were seen and the object is closed. toJson writes "user" then "count" and rejects a
 * null value.
 */
package live.sollevel.commonapi.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserMergeSolleVelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserMergeSolleVelDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user", "count")

    private val userDtoAdapter: JsonAdapter<UserDto> =
        moshi.adapter(UserDto::class.java, emptySet(), "userDto")

    private val countAdapter: JsonAdapter<CountDto> =
        moshi.adapter(CountDto::class.java, emptySet(), "count")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("UserMergeSolleVelDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UserMergeSolleVelDto {
        reader.beginObject()

        var userDto: UserDto? = null
        var count: CountDto? = null
        while (reader.hasNext()) {
            // Index 0 is "user" and 1 is "count", matching their order in options. Error messages
            // carry both the Kotlin name (userDto) and the JSON name (user), so a failing payload
            // can be traced to the field.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userDto = userDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userDto", "user", reader)
                1 -> count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
            }
        }
        reader.endObject()

        // Each key that was absent throws missingProperty here. With both missing, only the "user"
        // error is raised, because it is evaluated first.
        return UserMergeSolleVelDto(
            userDto = userDto ?: throw Util.missingProperty("userDto", "user", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserMergeSolleVelDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("user")
        userDtoAdapter.toJson(writer, value.userDto)
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
