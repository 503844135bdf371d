/*
 * Reads and writes Toggles.MultiStreaming, an object with one known key that holds a
 * ValuesStruct<Boolean>. Parsing of that value is handed to an adapter looked up from Moshi by
 * parameterized type. Any other key in the object is skipped, and a missing key yields a null
 * flag.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class Toggles_MultiStreamingJsonAdapter(moshi: Moshi) : JsonAdapter<Toggles.MultiStreaming>() {
  private val options = JsonReader.Options.of("isTvMultiStreamingEnabled")

  private val valuesAdapter: JsonAdapter<ValuesStruct<Boolean>?> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, Boolean::class.javaObjectType), emptySet(),
      "isTvMultiStreamingEnabled")

  public override fun fromJson(reader: JsonReader): Toggles.MultiStreaming {
    var isTvMultiStreamingEnabled: ValuesStruct<Boolean>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isTvMultiStreamingEnabled = valuesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs only after hasNext reports no more keys. It consumes the closing brace so
    // that a parent reader can continue past this object.
    reader.endObject()
    return Toggles.MultiStreaming(
        isTvMultiStreamingEnabled = isTvMultiStreamingEnabled,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Toggles.MultiStreaming?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isTvMultiStreamingEnabled")
    valuesAdapter.toJson(writer, value_.isTvMultiStreamingEnabled)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(Toggles.MultiStreaming)"
}
