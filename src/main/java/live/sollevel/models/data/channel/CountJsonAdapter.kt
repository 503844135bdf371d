/*
 * Converts between a JSON object and a Count, reading only the "subscribers" key and writing it
 * back as the object's sole key. fromJson scans the whole object, keeps the subscribers value,
 * skips every other key and its value, and checks that the key was present only after the closing
 * brace. toJson writes that key through the same Long adapter, so both directions use one number
 * format.
 */
package live.sollevel.models.data.channel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CountJsonAdapter(moshi: Moshi) : JsonAdapter<Count>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscribers")
    private val subscribersAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "subscribers")

    override fun fromJson(reader: JsonReader): Count {
        var subscribers: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subscribers = subscribersAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "subscribers",
                        "subscribers",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs only after the whole object is consumed, so a body without "subscribers" fails here
        // rather than partway through; {"subscribers": 5, "x": 1} gives Count(5).
        return subscribers?.let { Count(it) } ?: throw missingProperty(
            "subscribers",
            "subscribers",
            reader
        )
    }

    override fun toJson(writer: JsonWriter, value_: Count?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscribers")
        subscribersAdapter.toJson(writer, value_.subscribers)
        writer.endObject()
    }

    /**
     * The capacity 27 is the exact length of "GeneratedJsonAdapter(Count)": 21 + 5 + 1.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(")
        append("Count")
        append(')')
    }
}
