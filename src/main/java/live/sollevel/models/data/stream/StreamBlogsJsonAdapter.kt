/*
 * Reads and writes StreamBlogs as a JSON object with a required streamBlogs list and an optional
 * category, delegating each value to adapters obtained from Moshi. fromJson collects values into
 * locals and then builds the object directly, or reflectively with a mask when category was
 * absent, so the class default applies.
 */
package live.sollevel.models.data.stream

import java.lang.reflect.Constructor
import live.sollevel.models.data.category.Category
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StreamBlogsJsonAdapter(moshi: Moshi) : JsonAdapter<StreamBlogs>() {
    /**
     * Positions here give the indexes selectName returns below: 0 for streamBlogs, 1 for category,
     * and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("streamBlogs", "category")
    private val streamBlogsAdapter: JsonAdapter<List<StreamBlog>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, StreamBlog::class.java),
        emptySet(),
        "streamBlogs",
    )
    private val categoryAdapter: JsonAdapter<Category?> = moshi.adapter(Category::class.java, emptySet(), "category")
    @Volatile
    private var constructor: Constructor<StreamBlogs>? = null

    override fun fromJson(reader: JsonReader): StreamBlogs {
        var streamBlogs: List<StreamBlog>? = null
        var category: Category? = null
        // Each bit cleared marks a defaulted parameter that was read from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the list fails here. Reading the list leaves the mask alone,
                // because only category's bit is tracked.
                0 -> streamBlogs = streamBlogsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("streamBlogs", "streamBlogs", reader)

                1 -> {
                    category = categoryAdapter.fromJson(reader)
                    // Clearing bit 1 turns the initial -1 (all bits set) into -3, the value tested
                    // after the loop.
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means category appeared in the JSON, even as null, so the plain constructor applies.
        // Otherwise its bit is still set and the default must be used.
        return if (mask == -3) {
            StreamBlogs(
                streamBlogs = streamBlogs ?: throw Util.missingProperty("streamBlogs", "streamBlogs", reader),
                category = category,
            )
        } else {
            // The constructor is looked up once and stored for later calls. The extra int and
            // marker arguments match the constructor Kotlin emits for default parameters.
            val localConstructor: Constructor<StreamBlogs> = this.constructor ?: StreamBlogs::class.java.getDeclaredConstructor(
                List::class.java,
                Category::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructor = it }
            localConstructor.newInstance(
                streamBlogs ?: throw Util.missingProperty("streamBlogs", "streamBlogs", reader),
                category,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StreamBlogs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("streamBlogs")
        streamBlogsAdapter.toJson(writer, value.streamBlogs)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("StreamBlogs")
        append(')')
    }
}
