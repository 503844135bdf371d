/*
 * Converts Features.TimeCode to and from JSON. Both keys hold ValuesStruct<Int> values and share
 * one adapter. fromJson assigns each matched key to its property by index and skips names not in
 * options. It builds the result after the object closes, so a missing key gives a null property.
 * toJson writes both keys in option order.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "UNCHECKED_CAST", "RedundantVisibilityModifier",
    "LocalVariableName", "RedundantExplicitType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SpellCheckingInspection")
public class Features_TimeCodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Features.TimeCode>() {
  /**
   * The index selectName returns follows this order: "skipEndPartRecord" is 0 and
   * "timeCodeSendingInterval" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("skipEndPartRecord",
      "timeCodeSendingInterval")

  /**
   * The label names only the first property, but the same adapter is reused for
   * timeCodeSendingInterval.
   */
  private val intValuesAdapter: JsonAdapter<ValuesStruct<Int>> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, Integer::class.java),
      emptySet(), "skipEndPartRecord")

  /**
   * The capacity of 39 is 21 characters of prefix, 17 of class name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("Features.TimeCode").append(')') }
      

  public override fun fromJson(reader: JsonReader): Features.TimeCode {
    var skipEndPartRecord: ValuesStruct<Int>? = null
    var timeCodeSendingInterval: ValuesStruct<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {

          skipEndPartRecord = intValuesAdapter.fromJson(reader)
        }
        1 -> {

          timeCodeSendingInterval = intValuesAdapter.fromJson(reader)
        }
        -1 -> {

          reader.skipName()
          // selectName returned -1 without consuming the name, so the name and its value are
          // discarded together.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Features.TimeCode(
        skipEndPartRecord = skipEndPartRecord,
        timeCodeSendingInterval = timeCodeSendingInterval
    )
  }

  /**
   * Null input throws, so a nullable value must go through nullSafe before it reaches this
   * adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: Features.TimeCode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("skipEndPartRecord")
    intValuesAdapter.toJson(writer, value_.skipEndPartRecord)
    writer.name("timeCodeSendingInterval")
    intValuesAdapter.toJson(writer, value_.timeCodeSendingInterval)
    writer.endObject()
  }
}
