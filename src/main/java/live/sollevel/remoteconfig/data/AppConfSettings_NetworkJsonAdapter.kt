/*
 * Reads and writes AppConfSettings.Network as a JSON object with the keys "numberOfRetries" and
 * "ping". The retries value goes through a ValuesStruct<Int> adapter, and the ping object goes
 * through the adapter Moshi resolves for AppConfSettings.Network.Ping. Keys may arrive in any
 * order, a missing key leaves its field null, and unknown keys are skipped.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AppConfSettings_NetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfSettings.Network>() {
  /**
   * This order fixes the selectName results: 0 for "numberOfRetries" and 1 for "ping".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("numberOfRetries", "ping")

  private val numberOfRetriesAdapter:
      JsonAdapter<ValuesStruct<Int>> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, Int::class.javaObjectType),
      emptySet(), "numberOfRetries")

  private val pingAdapter: JsonAdapter<AppConfSettings.Network.Ping> =
      moshi.adapter(AppConfSettings.Network.Ping::class.java, emptySet(), "ping")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AppConfSettings.Network").append(')') }

  override fun fromJson(reader: JsonReader): AppConfSettings.Network {
    var numberOfRetries: ValuesStruct<Int>? = null
    var ping: AppConfSettings.Network.Ping? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> numberOfRetries = numberOfRetriesAdapter.fromJson(reader)
        1 -> ping = pingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppConfSettings.Network(
        numberOfRetries = numberOfRetries,
        ping = ping
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppConfSettings.Network?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("numberOfRetries")
    numberOfRetriesAdapter.toJson(writer, value_.numberOfRetries)
    // Both names are always written, and the field's value, null included, is passed to its
    // adapter.
    writer.name("ping")
    pingAdapter.toJson(writer, value_.ping)
    writer.endObject()
  }
}
