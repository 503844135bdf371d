/*
 * Converts Features.PaidFunctions to and from JSON through one key, "isAvailable", whose value
 * goes through a ValuesStruct<Boolean> adapter. fromJson skips any other key, and if the key is
 * absent the property stays null. toJson rejects a null object and otherwise writes exactly one
 * key.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "UNCHECKED_CAST", "RedundantVisibilityModifier",
    "LocalVariableName", "RedundantExplicitType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SpellCheckingInspection")
public class Features_PaidFunctionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Features.PaidFunctions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isAvailable")

  private val booleanValuesAdapter: JsonAdapter<ValuesStruct<Boolean>> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, java.lang.Boolean::class.java),
      emptySet(), "isAvailable")

  /**
   * The capacity of 44 is 21 characters of prefix, 22 of class name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("Features.PaidFunctions").append(')') }
      

  /**
   * An empty object still produces a PaidFunctions, with isAvailable null.
   */
  public override fun fromJson(reader: JsonReader): Features.PaidFunctions {
    var isAvailable: ValuesStruct<Boolean>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {

          isAvailable = booleanValuesAdapter.fromJson(reader)
        }
        -1 -> {

          // An unmatched name is left unread by selectName, so both the name and its value are
          // skipped here.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Features.PaidFunctions(
        isAvailable = isAvailable
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Features.PaidFunctions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAvailable")
    booleanValuesAdapter.toJson(writer, value_.isAvailable)
    writer.endObject()
  }
}
