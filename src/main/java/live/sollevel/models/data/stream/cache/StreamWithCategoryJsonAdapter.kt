/*
 * Converts StreamWithCategory to and from a JSON object with the keys stream and category, handing
 * each value to a Moshi adapter fetched once at construction. fromJson accepts keys in any order
 * and skips unknown ones. It requires stream, while category may be absent or null.
 */
package live.sollevel.models.data.stream.cache

import app.category.CategoryEntity
import app.stream.model.StreamEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StreamWithCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StreamWithCategory>() {

    private val options: JsonReader.Options = 
        JsonReader.Options.of("stream", "category")

    private val streamAdapter: JsonAdapter<StreamEntity> =
        moshi.adapter(StreamEntity::class.java, emptySet(), "stream")

    private val categoryAdapter: JsonAdapter<CategoryEntity> =
        moshi.adapter(CategoryEntity::class.java, emptySet(), "category")

    override fun fromJson(reader: JsonReader): StreamWithCategory {
        var stream: StreamEntity? = null
        var category: CategoryEntity? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null stream value fails at once; a missing stream key is reported only after
                // the whole object is read.
                0 -> stream = streamAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stream", "stream", reader)
                1 -> category = categoryAdapter.fromJson(reader)
                -1 -> { 
                    // For an unknown key, for example a stray "id": 5, the name and the value are
                    // both consumed before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return StreamWithCategory(
            stream = stream ?: throw Util.missingProperty("stream", "stream", reader),
            category = category
        )
    }

    override fun toJson(writer: JsonWriter, value: StreamWithCategory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stream")
        streamAdapter.toJson(writer, value.stream)
        writer.name("category")
        // category may be null here and is handed to its adapter as is.
        categoryAdapter.toJson(writer, value.category)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StreamWithCategory)"
    }
}
