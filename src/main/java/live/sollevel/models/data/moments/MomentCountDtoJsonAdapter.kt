/*
 * Converts JSON objects to MomentCountDto and back with Moshi. A single long adapter, fetched
 * once, reads and writes both counts. fromJson stores each count as it meets its key, then
 * requires both once the object closes. toJson always writes views before likes.
 */
package live.sollevel.models.data.moments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MomentCountDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MomentCountDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "views",
            "likes",
        )

    /**
     * This adapter serves both views and likes despite its "views" label.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "views",
        )

    override fun fromJson(reader: JsonReader): MomentCountDto {
        var views: Long? = null
        var likes: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null count throws rather than defaulting to 0. A repeated key keeps the last
                // value seen.
                0 ->
                    views =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "views",
                                "views",
                                reader,
                            )
                1 ->
                    likes =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "likes",
                                "likes",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"views": 12} with no likes reaches here with likes still null, so
        // missingProperty throws for "likes".
        return MomentCountDto(
            views = views ?: throw Util.missingProperty("views", "views", reader),
            likes = likes ?: throw Util.missingProperty("likes", "likes", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MomentCountDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("views")
        longAdapter.toJson(writer, value_.views)
        writer.name("likes")
        longAdapter.toJson(writer, value_.likes)
        writer.endObject()
    }

    /**
     * A capacity of 36 is the exact length of the text: 21 for "GeneratedJsonAdapter(", 14 for
     * "MomentCountDto" and 1 for ")".
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("MomentCountDto").append(')') }
}
