/*
 * Serialises Features.AnalyticsSettings, a JSON object with three string-valued ValuesStruct
 * entries and one integer-valued entry, "msPeriodTime". Two nested adapters are shared across
 * fields by element type rather than one per field, so every "msHost…" key goes through the same
 * ValuesStruct<String> adapter. Keys may come in any order, missing keys become null, and unknown
 * keys are skipped.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Features_AnalyticsSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Features.AnalyticsSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("msHostStart", "msHostEnd",
      "msHostContinuation", "msPeriodTime")

  /**
   * Serves all three string fields, even though it was requested under the name "msHostStart".
   */
  private val stringValuesAdapter:
      JsonAdapter<ValuesStruct<String>> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, String::class.java),
      emptySet(), "msHostStart")

  private val integerValuesAdapter: JsonAdapter<ValuesStruct<Int>> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java,
      Int::class.javaObjectType), emptySet(), "msPeriodTime")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("Features.AnalyticsSettings").append(')') }

  override fun fromJson(reader: JsonReader): Features.AnalyticsSettings {
    var msHostStart: ValuesStruct<String>? = null
    var msHostEnd: ValuesStruct<String>? = null
    var msHostContinuation: ValuesStruct<String>? = null
    var msPeriodTime: ValuesStruct<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"msPeriodTime": …, "foo": 1} gives index 3 for the first key and -1 for
      // "foo", which is then skipped together with its value.
      when (reader.selectName(options)) {
        0 -> msHostStart = stringValuesAdapter.fromJson(reader)
        1 -> msHostEnd = stringValuesAdapter.fromJson(reader)
        2 -> msHostContinuation = stringValuesAdapter.fromJson(reader)
        3 -> msPeriodTime = integerValuesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Features.AnalyticsSettings(
        msHostStart = msHostStart,
        msHostEnd = msHostEnd,
        msHostContinuation = msHostContinuation,
        msPeriodTime = msPeriodTime
    )
  }

  override fun toJson(writer: JsonWriter, value_: Features.AnalyticsSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msHostStart")
    stringValuesAdapter.toJson(writer, value_.msHostStart)
    writer.name("msHostEnd")
    stringValuesAdapter.toJson(writer, value_.msHostEnd)
    writer.name("msHostContinuation")
    stringValuesAdapter.toJson(writer, value_.msHostContinuation)
    writer.name("msPeriodTime")
    integerValuesAdapter.toJson(writer, value_.msPeriodTime)
    writer.endObject()
  }
}
