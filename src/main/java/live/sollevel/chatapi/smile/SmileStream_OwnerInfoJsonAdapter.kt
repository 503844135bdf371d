/*
 * Moshi adapter for SmileStream.OwnerInfo, converting it to and from an object whose blog and
 * stream keys are each handled by the adapter Moshi supplies for that type. Decoding accepts the
 * keys in any order, skips unknown ones and requires both. Encoding writes blog, then stream.
 */
package live.sollevel.chatapi.smile

import live.sollevel.models.data.blog.blogStream.Blog
import live.sollevel.models.data.stream.Stream
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmileStream_OwnerInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SmileStream.OwnerInfo>() {
    /**
     * Index 0 is blog and 1 is stream, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("blog", "stream")
    private val blogAdapter: JsonAdapter<Blog> = moshi.adapter(Blog::class.java, emptySet(), "blog")
    private val streamAdapter: JsonAdapter<Stream> = moshi.adapter(Stream::class.java, emptySet(), "stream")

    override fun fromJson(reader: JsonReader): SmileStream.OwnerInfo {
        reader.beginObject()
        var blog: Blog? = null
        var stream: Stream? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    blog = blogAdapter.fromJson(reader)
                    // An explicit null fails at once, and a repeated key keeps its last value.
                    if (blog == null) {
                        throw Util.unexpectedNull("blog", "blog", reader)
                    }
                }
                1 -> {
                    stream = streamAdapter.fromJson(reader)
                    if (stream == null) {
                        throw Util.unexpectedNull("stream", "stream", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key is absent, missingProperty is thrown; blog is checked first.
        return SmileStream.OwnerInfo(blog ?: throw Util.missingProperty("blog", "blog", reader), stream ?: throw Util.missingProperty("stream", "stream", reader))
    }

    /**
     * Null is rejected rather than written; wrap with nullSafe to allow it.
     */
    override fun toJson(writer: JsonWriter, value: SmileStream.OwnerInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blog")
        blogAdapter.toJson(writer, value.blog)
        writer.name("stream")
        streamAdapter.toJson(writer, value.stream)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SmileStream.OwnerInfo)"
}
