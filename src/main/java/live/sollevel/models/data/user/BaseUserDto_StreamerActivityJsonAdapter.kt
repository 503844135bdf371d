/*
 * Reads and writes BaseUserDto.StreamerActivity as a JSON object with a single level field,
 * handing the number to a nullable Int adapter from Moshi. Unknown names are skipped when reading,
 * and toJson always writes the level name.
 */
package live.sollevel.models.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BaseUserDto_StreamerActivityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseUserDto.StreamerActivity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("level")
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, setOf(), "level"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "BaseUserDto.StreamerActivity" + ")"

    override fun fromJson(reader: JsonReader): BaseUserDto.StreamerActivity {
        reader.beginObject()
        var level: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // There is no null or missing check, so level stays null when the key is absent or
                // its value is null, and a repeated key keeps the last value.
                0 -> {
                    // level
                    level = integerAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return BaseUserDto.StreamerActivity(
            level
        )
    }

    @Suppress("unreachable")
    override fun toJson(writer: JsonWriter, value_: BaseUserDto.StreamerActivity?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("level")
        integerAdapter.toJson(writer, value_.level)
        writer.endObject()
    }
}
