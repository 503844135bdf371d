/*
 * Reads and writes Count as a one-key JSON object, requiring subscribers to be present and
 * non-null and skipping any other keys.
 */
package live.sollevel.models.data.blog.blogStream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Count>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscribers")

    /**
     * Kotlin's Long::class.java is the primitive long, so a total such as 1500 is read as 1500L,
     * and a value outside the Long range cannot be held.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "subscribers")

    override fun fromJson(reader: JsonReader): Count {
        var subscribers: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"subscribers":1500,"extra":true} sets subscribers to 1500 and skips
                // extra; {} reaches the missingProperty check below.
                0 -> subscribers = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscribers", "subscribers", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Count(subscribers = subscribers ?: throw Util.missingProperty("subscribers", "subscribers", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Count?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscribers")
        // The output is always exactly {"subscribers":n}, even if the input carried extra keys.
        longAdapter.toJson(writer, value_.subscribers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Count)"
}
