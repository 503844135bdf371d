/*
 * Maps a JSON object to BlogStream.Flags and back, with a single boolean key,
 * "hasSubscriptionLevels". Reading walks the object's keys, decodes the known key through a boxed
 * Boolean adapter and skips any other key. Writing always emits that one key.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class BlogStream_FlagsJsonAdapter(moshi: Moshi) : JsonAdapter<BlogStream.Flags>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hasSubscriptionLevels")

  /**
   * The boxed type lets JSON null, or a missing key, leave hasSubscriptionLevels as null rather
   * than failing.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasSubscriptionLevels")

  override fun fromJson(reader: JsonReader): BlogStream.Flags {
    reader.beginObject()
    var hasSubscriptionLevels: Boolean? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the key is not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // The name and its value are both skipped, so an unknown key such as "foo": {...} leaves
          // the reader positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }			
        0 -> hasSubscriptionLevels = booleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return BlogStream.Flags(
        hasSubscriptionLevels = hasSubscriptionLevels,
      )
  }

  override fun toJson(writer: JsonWriter, value: BlogStream.Flags?) {
    // A null Flags is rejected here, so callers must wrap this adapter with nullSafe() to write
    // null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasSubscriptionLevels")
    booleanAdapter.toJson(writer, value.hasSubscriptionLevels)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(BlogStream.Flags)") }
}
