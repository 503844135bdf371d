/*
 * Converts StreamCount to and from a JSON object, requiring viewers and treating likes as
 * optional. Unknown names are skipped, and toJson writes both fields.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StreamCountJsonAdapter(moshi: Moshi) : JsonAdapter<StreamCount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("viewers", "likes")
    private val viewersAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "viewers")
    /**
     * The boxed Long type is requested so that likes may hold null, unlike the primitive adapter
     * used for viewers.
     */
    private val likesAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "likes")

    override fun fromJson(reader: JsonReader): StreamCount {
        // Nullable locals tell a missing viewers key apart from a read value. The check runs only
        // after the whole object is consumed.
        var viewers: Long? = null
        var likes: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> viewers = viewersAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("viewers", "viewers", reader)

                1 -> likes = likesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no default handling here, so a missing viewers throws missingProperty. For
        // example, {"likes": 3} fails, while {"viewers": 5} gives likes = null.
        return StreamCount(
            viewers = viewers ?: throw Util.missingProperty("viewers", "viewers", reader),
            likes = likes,
        )
    }

    override fun toJson(writer: JsonWriter, value: StreamCount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("viewers")
        viewersAdapter.toJson(writer, value.viewers)
        writer.name("likes")
        likesAdapter.toJson(writer, value.likes)
        writer.endObject()
    }

    /**
     * 33 is only the initial capacity hint for the builder.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("StreamCount")
        append(')')
    }
}
