/*
 * Handles PublicVideoStream.CategoryCount, an object with one required numeric key, "viewers",
 * read as a Long. Unknown keys are skipped on read, and toJson writes just that key.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PublicVideoStream_CategoryCountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PublicVideoStream.CategoryCount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("viewers")

  /**
   * Stored as a Long, so counts above Int.MAX_VALUE, such as 3000000000, still fit.
   */
  private val viewersAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "viewers")

  override fun fromJson(reader: JsonReader): PublicVideoStream.CategoryCount {
    var viewers: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> viewers = viewersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewers",
            "viewers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without viewers, for example {}, reaches this point with viewers still null, so it
    // throws missingProperty.
    return PublicVideoStream.CategoryCount(
        viewers = viewers ?: throw Util.missingProperty("viewers", "viewers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PublicVideoStream.CategoryCount?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("viewers")
    viewersAdapter.toJson(writer, value.viewers)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("PublicVideoStream.CategoryCount").append(')')
    }
}
