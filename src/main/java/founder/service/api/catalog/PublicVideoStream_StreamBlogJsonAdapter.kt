/*
 * Adapter for PublicVideoStream.StreamBlog, which combines a required blog, a stream that has a
 * constructor default and a nullable coverUrl. fromJson accepts the three keys in any order and
 * hands blog and stream to their own adapters and coverUrl to a String adapter. Whether stream
 * appeared decides the construction path: the direct constructor if it did, otherwise the cached
 * reflective defaults constructor.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PublicVideoStream_StreamBlogJsonAdapter(moshi: Moshi) : JsonAdapter<PublicVideoStream.StreamBlog>() {
    /**
     * The key order fixes selectName's indices: blog is 0, stream is 1 and coverUrl is 2.
     */
    val options: JsonReader.Options = JsonReader.Options.of("blog", "stream",
        "coverUrl")

    val blogAdapter: JsonAdapter<PublicVideoStream.Blog> = moshi.adapter(PublicVideoStream.Blog::class.java, emptySet(), "blog")

    val streamAdapter: JsonAdapter<PublicVideoStream.Stream> = moshi.adapter(PublicVideoStream.Stream::class.java, emptySet(),
        "stream")

    val coverUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "coverUrl")

    @Volatile
    var cachedConstructor: Constructor<PublicVideoStream.StreamBlog>? = null

    override fun toString(): String {
        return buildString(50) { append("GeneratedJsonAdapter(PublicVideoStream.StreamBlog)") }
    }

    override fun fromJson(reader: JsonReader): PublicVideoStream.StreamBlog {
        var blog: PublicVideoStream.Blog? = null
        var stream: PublicVideoStream.Stream? = null
        var coverUrl: String? = null
        // Only bit 1 (stream) is tracked. coverUrl has no bit, so when it is absent the
        // constructor simply receives null.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    blog = this.blogAdapter.fromJson(reader)
                    if (blog == null) {
                        throw Util.unexpectedNull("blog", "blog", reader)
                    }
                }
                1 -> {
                    stream = this.streamAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                // Any value, including null, is taken unchecked; a repeated key keeps the last
                // one.
                2 -> coverUrl = this.coverUrlAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: blog and stream present gives -3 and the direct constructor, whatever coverUrl
        // holds. Without stream, mask0 stays -1 and the reflective path runs.
        if (mask0 == -3) {
            if (blog == null) {
                throw Util.missingProperty("blog", "blog", reader)
            }
            return PublicVideoStream.StreamBlog(
                blog = blog,
                stream = stream,
                coverUrl = coverUrl
            )
        }

        // Absent properties with defaults go through the synthetic defaults constructor
        val constructor = this.cachedConstructor ?: PublicVideoStream.StreamBlog::class.java.getDeclaredConstructor(PublicVideoStream.Blog::class.java,
                PublicVideoStream.Stream::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
        // Arguments follow the declared order blog, stream, coverUrl, then the mask that tells the
        // constructor to default stream, then the null marker.
        return constructor.newInstance(
            blog ?: throw Util.missingProperty("blog", "blog", reader),
            stream,
            coverUrl,
            mask0,
            null)
    }

    /**
     * Keys are written in the order blog, stream, coverUrl. A null StreamBlog must go through
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PublicVideoStream.StreamBlog?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blog")
        this.blogAdapter.toJson(writer, value_.blog)
        writer.name("stream")
        this.streamAdapter.toJson(writer, value_.stream)
        writer.name("coverUrl")
        this.coverUrlAdapter.toJson(writer, value_.coverUrl)
        writer.endObject()
    }
}
