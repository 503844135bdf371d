/*
 * Reads and writes Features.Player. Here the JSON keys differ from the property names:
 * "enableCmafUrl" maps to isCmafUrlEnable, and the two "lowLatancy" keys map to the lowLatency
 * properties. Each key has its own ValuesStruct adapter for Boolean, String or Int. fromJson fills
 * the matched property and skips other keys. toJson writes the same key spellings, so its output
 * parses back through this adapter.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "UNCHECKED_CAST", "RedundantVisibilityModifier",
    "LocalVariableName", "RedundantExplicitType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SpellCheckingInspection")
public class Features_PlayerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Features.Player>() {
  /**
   * These strings are the keys on the wire and must match the input exactly. Changing a spelling
   * here without changing toJson would stop the round trip from working.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enableCmafUrl",
      "lowLatancyCmafFilter", "lowLatancyCmafPercent")

  /**
   * The labels name the properties, not the JSON keys. They only identify each lookup.
   */
  private val booleanValuesAdapter: JsonAdapter<ValuesStruct<Boolean>> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, java.lang.Boolean::class.java),
      emptySet(), "isCmafUrlEnable")

  private val stringValuesAdapter: JsonAdapter<ValuesStruct<String>> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, String::class.java),
      emptySet(), "lowLatencyCmafFilter")

  private val intValuesAdapter: JsonAdapter<ValuesStruct<Int>> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, Integer::class.java),
      emptySet(), "lowLatencyCmafPercent")

  /**
   * The capacity of 37 is 21 characters of prefix, 15 of class name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("Features.Player").append(')') }
      

  public override fun fromJson(reader: JsonReader): Features.Player {
    var isCmafUrlEnable: ValuesStruct<Boolean>? = null
    var lowLatencyCmafFilter: ValuesStruct<String>? = null
    var lowLatencyCmafPercent: ValuesStruct<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is "enableCmafUrl", and its value is stored in isCmafUrlEnable.
        0 -> {

          isCmafUrlEnable = booleanValuesAdapter.fromJson(reader)
        }
        1 -> {

          lowLatencyCmafFilter = stringValuesAdapter.fromJson(reader)
        }
        2 -> {

          lowLatencyCmafPercent = intValuesAdapter.fromJson(reader)
        }
        -1 -> {

          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Features.Player(
        isCmafUrlEnable = isCmafUrlEnable,
        lowLatencyCmafFilter = lowLatencyCmafFilter,
        lowLatencyCmafPercent = lowLatencyCmafPercent
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Features.Player?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in option order, and each one is followed by the value from the adapter
    // matching its type.
    writer.beginObject()
    writer.name("enableCmafUrl")
    booleanValuesAdapter.toJson(writer, value_.isCmafUrlEnable)
    writer.name("lowLatancyCmafFilter")
    stringValuesAdapter.toJson(writer, value_.lowLatencyCmafFilter)
    writer.name("lowLatancyCmafPercent")
    intValuesAdapter.toJson(writer, value_.lowLatencyCmafPercent)
    writer.endObject()
  }
}
