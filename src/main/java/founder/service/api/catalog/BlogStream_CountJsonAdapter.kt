/*
 * Reads and writes BlogStream.Count as a JSON object with one required subscribers number. The
 * value goes through Moshi's primitive long adapter, and any other keys are skipped.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * A `JsonAdapter` for [BlogStream.Count].
 */
class BlogStream_CountJsonAdapter(moshi: Moshi) :
    JsonAdapter<BlogStream.Count>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscribers")

    /**
     * Because this is the primitive long adapter, a JSON null for subscribers reaches the
     * unexpectedNull throw below.
     */
    private val subscribersAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "subscribers")

    /**
     * Capacity 38 is 21 for the prefix, 16 for "BlogStream.Count" and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BlogStream.Count").append(')')
    }

    override fun fromJson(reader: JsonReader): BlogStream.Count {
        var subscribers: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subscribers = subscribersAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subscribers", "subscribers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If subscribers never appeared, as with an empty {} body, missingProperty throws instead
        // of defaulting to zero.
        return BlogStream.Count(
            subscribers = subscribers ?: throw Util.missingProperty(
                "subscribers",
                "subscribers", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: BlogStream.Count?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscribers")
        subscribersAdapter.toJson(writer, value_.subscribers)
        writer.endObject()
    }
}
