/*
 * Converts PublicVideoStream.StreamCount to and from a JSON object with a required viewers number
 * and an optional likes number. fromJson accepts keys in any order, skips unknown ones, and calls
 * the constructor directly because no default-tracking mask is kept.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PublicVideoStream_StreamCountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PublicVideoStream.StreamCount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("viewers", "likes")

  /**
   * Uses the primitive long adapter for viewers, while likesAdapter uses the boxed type so that
   * likes can hold JSON null.
   */
  private val viewersAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "viewers")

  private val likesAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "likes")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PublicVideoStream.StreamCount").append(')') }

  override fun fromJson(reader: JsonReader): PublicVideoStream.StreamCount {
    var viewers: Long? = null
    var likes: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // viewers
        0 -> {
          viewers = viewersAdapter.fromJson(reader)
          if (viewers == null) {
            throw Util.unexpectedNull("viewers", "viewers", reader)
          }
        }
        // likes
        1 -> likes = likesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"viewers":5} yields viewers 5 and likes null. {} fails here as missing viewers,
    // and {"viewers":null} already failed inside the loop.
    return PublicVideoStream.StreamCount(
        viewers = viewers ?: throw Util.missingProperty("viewers", "viewers", reader),
        likes = likes
    )
  }

  /**
   * Always writes both names, and a null likes goes through the writer's own null handling.
   */
  override fun toJson(writer: JsonWriter, value_: PublicVideoStream.StreamCount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("viewers")
    viewersAdapter.toJson(writer, value_.viewers)
    writer.name("likes")
    likesAdapter.toJson(writer, value_.likes)
    writer.endObject()
  }
}
