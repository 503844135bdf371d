/*
 * Maps AppConfSettings.Network.Ping to and from a JSON object with three keys, each holding a
 * ValuesStruct of a different element type: Boolean for "isPingServerEnabled", Int for
 * "restartConfirmTimes" and Long for "retryAfter". fromJson fills one local per key as it streams
 * the object, skips unknown names, and builds the model once the object closes. toJson writes the
 * three keys back in the same fixed order.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AppConfSettings_Network_PingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfSettings.Network.Ping>() {
  /**
   * The indices 0, 1 and 2 from selectName follow this order and choose the branch in fromJson, so
   * reordering names here means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isPingServerEnabled",
      "restartConfirmTimes", "retryAfter")

  private val isPingServerEnabledAdapter:
      JsonAdapter<ValuesStruct<Boolean>> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, Boolean::class.javaObjectType),
      emptySet(), "isPingServerEnabled")

  private val restartConfirmTimesAdapter:
      JsonAdapter<ValuesStruct<Int>> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, Int::class.javaObjectType),
      emptySet(), "restartConfirmTimes")

  private val retryAfterAdapter: JsonAdapter<ValuesStruct<Long>> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, Long::class.javaObjectType),
      emptySet(), "retryAfter")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AppConfSettings.Network.Ping").append(')') }

  override fun fromJson(reader: JsonReader): AppConfSettings.Network.Ping {
    var isPingServerEnabled: ValuesStruct<Boolean>? = null
    var restartConfirmTimes: ValuesStruct<Int>? = null
    // A key repeated in the input overwrites the earlier value, so the last occurrence wins, and
    // an absent key leaves null.
    var retryAfter: ValuesStruct<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isPingServerEnabled = isPingServerEnabledAdapter.fromJson(reader)
        1 -> restartConfirmTimes = restartConfirmTimesAdapter.fromJson(reader)
        2 -> retryAfter = retryAfterAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppConfSettings.Network.Ping(
        isPingServerEnabled = isPingServerEnabled,
        restartConfirmTimes = restartConfirmTimes,
        retryAfter = retryAfter
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppConfSettings.Network.Ping?) {
    // Null input is rejected here, and writing a nullable value needs the nullSafe wrapper named
    // in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isPingServerEnabled")
    isPingServerEnabledAdapter.toJson(writer, value_.isPingServerEnabled)
    writer.name("restartConfirmTimes")
    restartConfirmTimesAdapter.toJson(writer, value_.restartConfirmTimes)
    writer.name("retryAfter")
    retryAfterAdapter.toJson(writer, value_.retryAfter)
    writer.endObject()
  }
}
