/*
 * Parses and writes PublicVideoStream.Category, whose id and title are required strings while
 * count, coverUrl, isFollowed and isHidden may be null. fromJson tracks in a bit mask whether the
 * defaulted count parameter arrived. If it did, fromJson calls the constructor directly; otherwise
 * it uses a reflectively found defaults constructor, cached in constructorRef. toJson always
 * writes all six keys in a fixed order.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PublicVideoStream_CategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PublicVideoStream.Category>() {
  /**
   * Positions here are the indices matched in fromJson, from 0 for id through 5 for isHidden.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "count", "coverUrl",
      "title", "isFollowed", "isHidden")

  /**
   * Shared by id and title, since both are plain String values.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val countAdapter: JsonAdapter<PublicVideoStream.CategoryCount> =
      moshi.adapter(PublicVideoStream.CategoryCount::class.java, emptySet(), "count")

  private val coverUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "coverUrl")

  /**
   * Reads both isFollowed and isHidden. It is boxed so that a JSON null comes back as null.
   */
  private val isFollowedAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowed")

  @Volatile
  private var constructorRef: Constructor<PublicVideoStream.Category>? = null

  override fun fromJson(reader: JsonReader): PublicVideoStream.Category {
    var id: String? = null
    var count: PublicVideoStream.CategoryCount? = null
    var coverUrl: String? = null
    var title: String? = null
    var isFollowed: Boolean? = null
    var isHidden: Boolean? = null
    // Starts with every bit set. A cleared bit marks a defaulted parameter whose key was present
    // in the JSON.
    var mask1: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          // Bit 1 stands for count, the second constructor parameter: -1 and 0xFFFFFFFD gives
          // 0xFFFFFFFD. The bit is cleared whenever the key appears, whatever value was read.
          count = countAdapter.fromJson(reader)
          // $mask was inverted
          mask1 = mask1 and 0xFFFFFFFD.toInt()
        }
        2 -> coverUrl = coverUrlAdapter.fromJson(reader)
        3 -> title = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        4 -> isFollowed = isFollowedAdapter.fromJson(reader)
        5 -> isHidden = isFollowedAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when count was seen. For example, {"id":"a","title":"b"} leaves mask1 at -1 and
    // takes the reflective path, so count gets its declared default.
    if (mask1 == 0xFFFFFFFD.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PublicVideoStream.Category(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          count = count,
          coverUrl = coverUrl,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          isFollowed = isFollowed,
          isHidden = isHidden
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<PublicVideoStream.Category> =
        this.constructorRef ?:
        PublicVideoStream.Category::class.java.getDeclaredConstructor(String::class.java,
        PublicVideoStream.CategoryCount::class.java, String::class.java, String::class.java,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the looked-up signature: the six fields, then mask1 telling which defaults
    // to apply, then null for the marker parameter.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        count,
        coverUrl,
        title ?: throw Util.missingProperty("title", "title", reader),
        isFollowed,
        isHidden,
        mask1,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: PublicVideoStream.Category?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("count")
    countAdapter.toJson(writer, value.count)
    writer.name("coverUrl")
    coverUrlAdapter.toJson(writer, value.coverUrl)
    writer.name("title")
    idAdapter.toJson(writer, value.title)
    writer.name("isFollowed")
    isFollowedAdapter.toJson(writer, value.isFollowed)
    writer.name("isHidden")
    isFollowedAdapter.toJson(writer, value.isHidden)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PublicVideoStream.Category").append(')')
    }
}
