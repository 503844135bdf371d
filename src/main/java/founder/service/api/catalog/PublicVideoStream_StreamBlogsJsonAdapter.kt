/*
 * Converts PublicVideoStream.StreamBlogs to and from a JSON object with the keys streamBlogs and
 * category. Each value is handed to an adapter obtained from the Moshi instance at construction.
 * fromJson reads keys in any order, skips unknown ones, and records in mask0 whether category
 * appeared. That mask decides between the plain constructor and a cached reflective call to the
 * default-arguments constructor. toJson writes both keys in a fixed order.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PublicVideoStream_StreamBlogsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PublicVideoStream.StreamBlogs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("streamBlogs", "category")

  private val streamBlogsAdapter: JsonAdapter<List<PublicVideoStream.StreamBlog>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PublicVideoStream.StreamBlog::class.java),
      emptySet(), "streamBlogs")

  private val categoryAdapter: JsonAdapter<PublicVideoStream.Category?> =
      moshi.adapter(PublicVideoStream.Category::class.java, emptySet(), "category")

  @Volatile
  private var constructorRef: Constructor<PublicVideoStream.StreamBlogs>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PublicVideoStream.StreamBlogs").append(')') }

  override fun fromJson(reader: JsonReader): PublicVideoStream.StreamBlogs {
    var streamBlogs: List<PublicVideoStream.StreamBlog>? = null
    var category: PublicVideoStream.Category? = null
    // All bits start set, and reading category clears bit 1, which stands for the second
    // constructor parameter. The final value is -3 when category was present, even as JSON null,
    // and -1 when it was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // streamBlogs
        0 -> {
          streamBlogs = streamBlogsAdapter.fromJson(reader)
          // A JSON null fails here, while an absent key fails only after the loop, through
          // missingProperty.
          if (streamBlogs == null) {
            throw Util.unexpectedNull("streamBlogs", "streamBlogs", reader)
          }
        }
        // category
        1 -> {
          category = categoryAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"streamBlogs":[]} leaves mask0 at -1, not -3, so the else branch runs and category
    // gets its declared default rather than null.
    if (mask0 == 0x00000002.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (streamBlogs == null) throw Util.missingProperty("streamBlogs", "streamBlogs", reader)
      return PublicVideoStream.StreamBlogs(
          streamBlogs,
          category
      )
    } else {
      // Reflectively invoke the synthetic constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PublicVideoStream.StreamBlogs> =
          this.constructorRef ?:
          PublicVideoStream.StreamBlogs::class.java.getDeclaredConstructor(List::class.java,
          PublicVideoStream.Category::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      val streamBlogs1 = streamBlogs ?: throw Util.missingProperty("streamBlogs", "streamBlogs",
          reader)
      return localConstructor.newInstance(streamBlogs1,
          category,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PublicVideoStream.StreamBlogs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("streamBlogs")
    streamBlogsAdapter.toJson(writer, value_.streamBlogs)
    writer.name("category")
    categoryAdapter.toJson(writer, value_.category)
    writer.endObject()
  }
}
