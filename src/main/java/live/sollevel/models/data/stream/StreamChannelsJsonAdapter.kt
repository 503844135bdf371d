/*
 * Converts StreamChannels to and from JSON with a required "streamBlogs" array and an optional
 * "category". The list goes through Moshi's adapter for List<StreamChannel>, so the StreamChannel
 * adapter parses each element. fromJson tracks in the mask "set" whether "category" appeared. It
 * uses the primary constructor when it did, and a cached reflective defaults constructor when it
 * did not.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import live.sollevel.models.data.category.Category

@Suppress("DEPRECATION")
class StreamChannelsJsonAdapter(moshi: Moshi) : JsonAdapter<StreamChannels>() {
    private val jsonOptions = JsonReader.Options.of("streamBlogs", "category")

    private val nullableListOfStreamChannelAdapter = moshi.adapter<List<StreamChannel>>(
        Types.newParameterizedType(
            List::class.java, StreamChannel::class.java
        ),
        emptySet(),
        "streamChannels"
    )

    private val nullableCategoryAdapter = moshi.adapter<Category>(Category::class.java, emptySet(), "category")

    /**
     * Filled on the first call that lacks "category" and reused afterwards; volatile so the stored
     * reference is visible across threads.
     */
    @Volatile
    private var ConstructorStreamChannels: Constructor<StreamChannels>? = null


    override fun fromJson(reader: JsonReader): StreamChannels {
        var streamChannels: List<StreamChannel>? = null
        var category: Category? = null
        var set = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(jsonOptions)) {
                0 -> {
                    streamChannels = nullableListOfStreamChannelAdapter.fromJson(reader)
                    // An empty array passes; only a JSON null is rejected, and an absent key fails
                    // later with missingProperty.
                    if (streamChannels == null) {
                        throw unexpectedNull("streamChannels", "streamBlogs", reader)
                    }
                }
                1 -> {
                    category = nullableCategoryAdapter.fromJson(reader)
                    // Clearing bit 1 of the mask (-1 with 2 cleared gives -3) marks category as
                    // supplied, even when its JSON value is null.
                    set = -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3: the defaulted "category" was read, so no default value is needed
        return if (set == -3) {
            StreamChannels(
                streamChannels
                    ?: throw missingProperty("streamChannels", "streamBlogs", reader),
                category
            )
        } else {
            // The lookup must match Kotlin's defaults constructor: the two parameters, then the
            // Int mask, then DefaultConstructorMarker. List::class.java works here because the
            // element type is erased.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<StreamChannels> =
                ConstructorStreamChannels
                    ?: StreamChannels::class.java.getDeclaredConstructor(
                        List::class.java,
                        Category::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { ConstructorStreamChannels = it }

            // Here set is still -1, so category takes its default null; the trailing null fills
            // the marker parameter.
            localConstructor.newInstance(
                streamChannels
                    ?: throw missingProperty("streamChannels", "streamBlogs", reader),
                category,
                set,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StreamChannels?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names go to the writer on every call. A null category is written as JSON null,
        // which the writer drops unless serializeNulls is on.
        writer.beginObject()
        writer.name("streamBlogs")
        nullableListOfStreamChannelAdapter.toJson(writer, value.streamChannels)
        writer.name("category")
        nullableCategoryAdapter.toJson(writer, value.category)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(StreamChannels)"
}
