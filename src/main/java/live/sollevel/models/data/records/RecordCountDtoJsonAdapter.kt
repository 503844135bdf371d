/*
 * Reads and writes a RecordCountDto as a JSON object with the keys "views" and "likes", both Long.
 * fromJson gathers the recognized keys into locals and skips any others. It builds the object only
 * after the whole JSON object is read and both values exist. toJson writes both keys in a fixed
 * order, and one shared Long adapter handles both directions.
 */
package live.sollevel.models.data.records

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecordCountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RecordCountDto>() {
    /**
     * The position of each name in this list is what selectName returns, so 0 means views and 1
     * means likes in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("views", "likes")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "views")
    override fun fromJson(reader: JsonReader): RecordCountDto {
        reader.beginObject()
        var views: Long? = null
        var likes: Long? = null
        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped together with its value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    views = longAdapter.fromJson(reader)
                    if (views == null) {
                        throw Util.unexpectedNull("views", "views", reader)
                    }
                }
                1 -> {
                    likes = longAdapter.fromJson(reader)
                    if (likes == null) {
                        throw Util.unexpectedNull("likes", "likes", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null and fails here; an explicit JSON null
        // has already failed inside the loop.
        if (views == null) {
            throw Util.missingProperty("views", "views", reader)
        }
        if (likes == null) {
            throw Util.missingProperty("likes", "likes", reader)
        }
        return RecordCountDto(views = views, likes = likes)
    }

    override fun toJson(writer: JsonWriter, value: RecordCountDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("views")
        longAdapter.toJson(writer, value.views)
        writer.name("likes")
        longAdapter.toJson(writer, value.likes)
        writer.endObject()
    }

    /**
     * The capacity 36 matches the text built: 21 characters for the prefix with its parenthesis,
     * 14 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RecordCountDto")
        append(')')
    }
}
