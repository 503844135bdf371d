/*
 * Converts CountersDto to and from a JSON object with one integer key, "subscribers", through a
 * Moshi Int adapter obtained at construction. Reading matches keys against the options table and
 * skips anything else. It requires "subscribers" to be present and non-null. Writing emits that
 * single key and rejects a null DTO.
 */
package live.sollevel.models.data.v8.channel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CountersDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CountersDto>() {

    val options: JsonReader.Options = JsonReader.Options.of("subscribers")

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "subscribers")

    override fun toJson(writer: JsonWriter, value: CountersDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("subscribers")
        this.intAdapter.toJson(writer, value.subscribers)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CountersDto {
        reader.beginObject()

        var subscribers: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown key: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A later duplicate "subscribers" key replaces the earlier value.
                0 -> subscribers = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscribers", "subscribers", reader)
            }
        }

        reader.endObject()

        // This runs only after the whole object is read, so the key may follow any unknown ones.
        // Without it, reading fails.
        if (subscribers == null) {
            throw Util.missingProperty("subscribers", "subscribers", reader)
        }

        return CountersDto(subscribers)
    }

    /**
     * Capacity 33 matches the text exactly: 21 + 11 + 1 characters.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(CountersDto)") }
}
