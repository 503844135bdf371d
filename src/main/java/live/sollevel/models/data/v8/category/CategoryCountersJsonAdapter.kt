/*
 * Converts CategoryCounters to and from a JSON object with one required key, viewers, using
 * Moshi's primitive long adapter. Unknown keys are skipped while reading, and writing emits only
 * viewers.
 */
package live.sollevel.models.data.v8.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryCountersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryCounters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("viewers")

  /**
   * Because this uses the primitive long type, the reader rejects a number with a fractional part
   * or one beyond the Long range.
   */
  private val viewersAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "viewers")

  override fun fromJson(reader: JsonReader): CategoryCounters {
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
    // A missing viewers key throws here, after the object has been consumed, instead of defaulting
    // to zero.
    return CategoryCounters(
        viewers = viewers ?: throw Util.missingProperty("viewers", "viewers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CategoryCounters?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("viewers")
    viewersAdapter.toJson(writer, value.viewers)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CategoryCounters").append(')')
    }
}
