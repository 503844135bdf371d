/*
 * Converts Features.Dashboard to and from a JSON object with one key, "sportEnabled", whose value
 * a ValuesStruct<Boolean> adapter reads and writes. fromJson ignores other keys and returns a
 * Dashboard with a null field when the key is absent. toJson requires a non-null value and always
 * emits the key.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Features_DashboardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Features.Dashboard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sportEnabled")

  private val sportEnabledAdapter:
      JsonAdapter<ValuesStruct<Boolean>> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, Boolean::class.javaObjectType),
      emptySet(), "sportEnabled")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Features.Dashboard").append(')') }

  override fun fromJson(reader: JsonReader): Features.Dashboard {
    var sportEnabled: ValuesStruct<Boolean>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sportEnabled = sportEnabledAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Without skipValue, the unknown key's value would be read as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Features.Dashboard(
        sportEnabled = sportEnabled
    )
  }

  override fun toJson(writer: JsonWriter, value_: Features.Dashboard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sportEnabled")
    sportEnabledAdapter.toJson(writer, value_.sportEnabled)
    writer.endObject()
  }
}
