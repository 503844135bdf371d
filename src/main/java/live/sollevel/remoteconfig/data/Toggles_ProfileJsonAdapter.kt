/*
 * Reads and writes Toggles.Profile, an object whose only recognized key, isNewDeletingFlowEnabled,
 * holds a ValuesStruct<Boolean> parsed by a nested Moshi adapter. Unrecognized keys are skipped.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class Toggles_ProfileJsonAdapter(moshi: Moshi) : JsonAdapter<Toggles.Profile>() {
  private val options = JsonReader.Options.of("isNewDeletingFlowEnabled")

  private val valuesAdapter: JsonAdapter<ValuesStruct<Boolean>?> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, Boolean::class.javaObjectType), emptySet(),
      "isNewDeletingFlowEnabled")

  public override fun fromJson(reader: JsonReader): Toggles.Profile {
    var isNewDeletingFlowEnabled: ValuesStruct<Boolean>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for the known key and -1 otherwise. For -1, both the name and the
      // value must be skipped, or the reader would be left partway through the entry.
      when (reader.selectName(options)) {
        0 -> isNewDeletingFlowEnabled = valuesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Toggles.Profile(
        isNewDeletingFlowEnabled = isNewDeletingFlowEnabled,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Toggles.Profile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isNewDeletingFlowEnabled")
    // The key is written even when the flag is null, and null is then handed to the nested
    // adapter.
    valuesAdapter.toJson(writer, value_.isNewDeletingFlowEnabled)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(Toggles.Profile)"
}
