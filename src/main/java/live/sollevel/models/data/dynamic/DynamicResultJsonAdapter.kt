/*
 * Reads and writes DynamicResult, whose single required data key holds a DynamicResults value
 * handled by Moshi's adapter for that type. Any other key is skipped.
 */
package live.sollevel.models.data.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DynamicResultJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dynamicResultsAdapter: JsonAdapter<DynamicResults> =
      moshi.adapter(DynamicResults::class.java, emptySet(), "data")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(DynamicResult)")
  }

  override fun fromJson(reader: JsonReader): DynamicResult {
    var data: DynamicResults? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for data throws at once; the error names both the property and the
        // JSON key.
        0 -> data = dynamicResultsAdapter.fromJson(reader) ?:
            throw unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A response without a data key reaches this point with data still null and throws
    // missingProperty, so every DynamicResult built here has data.
    return DynamicResult(
        data = data ?: throw missingProperty("data_", "data", reader)
    )
  }

  /**
   * Accepts non-null values only; it writes an object with a single data key.
   */
  override fun toJson(writer: JsonWriter, value: DynamicResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dynamicResultsAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
