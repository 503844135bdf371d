/*
 * Converts CountDto to and from a JSON object that holds one integer field, subscriptions. Reading
 * walks the object's names, keeps the last subscriptions value it sees, and skips every other name
 * together with its value. It builds the object only after the closing brace. Writing emits that
 * same single field.
 */
package live.sollevel.commonapi.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CountDto>() {
    private val options = JsonReader.Options.of("subscriptions")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "subscriptions"
    )

    override fun fromJson(reader: JsonReader): CountDto {
        var subscriptions: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for subscriptions and -1 for any other name; on -1 the name is
            // not yet consumed, so skipName must run before skipValue.
            when (reader.selectName(options)) {
                0 -> subscriptions = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subscriptions", "subscriptions", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key, for example {} or {"other":1}, fails here rather than defaulting to 0.
        return CountDto(
            subscriptions = subscriptions ?: throw Util.missingProperty(
                "subscriptions", "subscriptions", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: CountDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptions")
        intAdapter.toJson(writer, value_.subscriptions)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("CountDto").append(')')
    }
}
