/*
 * Converts ActivityLevel to and from a JSON object with one integer key, "level", using Moshi. The
 * Int adapter and the key options are built once per instance and reused on every call. Reading
 * skips unknown keys and throws if "level" is missing or null. Writing throws on a null value.
 */
package live.sollevel.models.data.v8.channel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ActivityLevelJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityLevel>() {

    /**
     * selectName returns 0 when the next key is "level" and -1 for any other key.
     */
    val options: JsonReader.Options = JsonReader.Options.of("level")

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "level")

    override fun toJson(writer: JsonWriter, value: ActivityLevel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("level")
        this.intAdapter.toJson(writer, value.level)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ActivityLevel {
        reader.beginObject()

        var level: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown key: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated "level" key overwrites the earlier value, so {"level":1,"level":3}
                // yields 3.
                0 -> level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
            }
        }

        reader.endObject()

        if (level == null) {
            throw Util.missingProperty("level", "level", reader)
        }

        return ActivityLevel(level)
    }

    /**
     * Capacity 35 is the exact length of the text: 21 + 13 + 1 characters.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(ActivityLevel)") }
}
