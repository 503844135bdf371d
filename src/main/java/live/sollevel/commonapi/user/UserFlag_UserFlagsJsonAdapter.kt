/*
 * Converts between a JSON object with one "flags" key and UserFlag.UserFlags, handing the nested
 * value to a FrontendFlagsDto adapter that Moshi supplies at construction. Reading skips unknown
 * keys and throws if "flags" is null or absent. Writing always emits exactly that one key and
 * throws on a null value.
 */
package live.sollevel.commonapi.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import ru.sollevel.user.models.data.FrontendFlagsDto

class UserFlag_UserFlagsJsonAdapter(moshi: Moshi) : JsonAdapter<UserFlag.UserFlags>() {
    private val options: JsonReader.Options = JsonReader.Options.of("flags")

    private val flagsAdapter: JsonAdapter<FrontendFlagsDto> =
        moshi.adapter(FrontendFlagsDto::class.java, emptySet(), "flags")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("UserFlag.UserFlags")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UserFlag.UserFlags {
        reader.beginObject()

        var flags: FrontendFlagsDto? = null
        while (reader.hasNext()) {
            // selectName returns the index of the name within options (0 for "flags") or -1 for
            // any other name. The unknown name and its whole value are skipped, so extra fields
            // don't fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> flags = flagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flags", "flags", reader)
            }
        }
        reader.endObject()

        // If "flags" occurs twice, the last value wins. If it never occurs, missingProperty throws
        // here, after endObject has consumed the closing brace.
        return UserFlag.UserFlags(
            flags = flags ?: throw Util.missingProperty("flags", "flags", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserFlag.UserFlags?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("flags")
        flagsAdapter.toJson(writer, value.flags)
        writer.endObject()
    }
}
