/*
 * Maps a JSON object with "views" and "likes" to RecordCountDto and back. fromJson accepts the
 * keys in any order and skips unknown ones. It requires both keys to be present and non-null
 * before it builds the DTO. toJson always writes views first, then likes.
 */
package founder.service.api.catalog.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RecordCountDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecordCountDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("views", "likes")
    /**
     * A single primitive long adapter reads and writes both fields. The "views" label is only the
     * name passed to Moshi when it looks up the adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet<Annotation>(), "views")

    override fun fromJson(reader: JsonReader): RecordCountDto {
        var views: Long? = null
        var likes: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either count throws at once. A repeated key keeps its last
                // value.
                0 -> views = longAdapter.fromJson(reader) ?: throw unexpectedNull("views", "views", reader)
                1 -> likes = longAdapter.fromJson(reader) ?: throw unexpectedNull("likes", "likes", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"views":10} leaves likes null, so missingProperty("likes") throws here.
        return RecordCountDto(
            views = views ?: throw missingProperty("views", "views", reader),
            likes = likes ?: throw missingProperty("likes", "likes", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RecordCountDto?) {
        val requireNotNull = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("views")
        longAdapter.toJson(writer, requireNotNull.views)
        writer.name("likes")
        longAdapter.toJson(writer, requireNotNull.likes)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(")
            append("RecordCountDto")
            append(')')
        }
}
