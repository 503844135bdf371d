/*
 * Moshi adapter that maps RecordId to a JSON object with one string field, "value", whose string
 * is read and written by Moshi's own String adapter.
 */
package live.boosty.domain.stream.recordmanager

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecordIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecordId>() {
  /**
   * selectName returns 0 for "value" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("RecordId").append(')')
    }

  override fun fromJson(reader: JsonReader): RecordId {
    var value__: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "value" overwrites the earlier one, and an explicit null throws.
        0 -> {
          value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"value":"a1","x":2} yields RecordId("a1"), while an object without "value"
    // throws.
    return RecordId(
        value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecordId?) {
    // Nulls are rejected here, so callers must use nullSafe() to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
