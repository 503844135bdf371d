/*
 * Reads and writes StreamBlog JSON objects by handing each of the three fields to a Moshi adapter
 * for its type. fromJson collects the values while it scans names. It then builds the object
 * through the primary constructor or, when stream was absent, through the default-argument
 * constructor chosen by a bit mask. toJson emits all three names in a fixed order.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import live.sollevel.models.data.blog.Blog

class StreamBlogJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StreamBlog>() {
  /**
   * The order of names fixes the indexes that selectName returns: 0 for blog, 1 for stream, 2 for
   * coverUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("blog", "stream", "coverUrl")

  private val blogAdapter: JsonAdapter<Blog> = moshi.adapter(Blog::class.java, emptySet(),
      "blog")
  private val streamAdapter: JsonAdapter<Stream?> = moshi.adapter(Stream::class.java, emptySet(),
      "stream")
  private val coverUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "coverUrl")

  /**
   * The reflective constructor lookup is cached and shared across threads; a race only repeats the
   * lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<StreamBlog>? = null

  override fun fromJson(reader: JsonReader): StreamBlog {
    var blog: Blog? = null
    var stream: Stream? = null
    var coverUrl: String? = null
    // Bit 1 (value 2) stands for the stream parameter and stays set while stream is absent, so its
    // default applies. For example, reading stream turns -1 into 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            blog = blogAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blog", "blog",
                reader)
        }
        1 -> {
            stream = streamAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> coverUrl = coverUrlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every defaulted parameter was supplied, so the plain constructor works; an absent coverUrl
    // simply stays null.
    if (mask0 == 0xfffffffd.toInt()) {
      return StreamBlog(
        blog = blog ?: throw Util.missingProperty("blog", "blog", reader),
        stream = stream,
        coverUrl = coverUrl
      )
    }
    val localConstructor = cachedConstructor
    val constructor = localConstructor ?: StreamBlog::class.java.getDeclaredConstructor(
        Blog::class.java, Stream::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
    return constructor.newInstance(
        blog ?: throw Util.missingProperty("blog", "blog", reader),
        stream,
        coverUrl,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: StreamBlog?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("blog")
    blogAdapter.toJson(writer, value.blog)
    writer.name("stream")
    streamAdapter.toJson(writer, value.stream)
    writer.name("coverUrl")
    coverUrlAdapter.toJson(writer, value.coverUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StreamBlog)"
}
