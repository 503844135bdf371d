/*
 * Reads and writes Features.Clips, which has a single key whose value goes through a
 * ValuesStruct<Boolean> adapter. If the key is missing, the property is null, and any other key is
 * skipped. toJson writes the key even when the property is null and leaves that value to the
 * nested adapter.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "UNCHECKED_CAST", "RedundantVisibilityModifier",
    "LocalVariableName", "RedundantExplicitType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SpellCheckingInspection")
public class Features_ClipsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Features.Clips>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isMomentListEnabled")

  /**
   * java.lang.Boolean is the boxed class that a parameterized type argument needs.
   */
  private val booleanValuesAdapter: JsonAdapter<ValuesStruct<Boolean>> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, java.lang.Boolean::class.java),
      emptySet(), "isMomentListEnabled")

  /**
   * The capacity of 36 is 21 characters of prefix, 14 of class name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("Features.Clips").append(')') }
      

  public override fun fromJson(reader: JsonReader): Features.Clips {
    var isMomentListEnabled: ValuesStruct<Boolean>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {

          isMomentListEnabled = booleanValuesAdapter.fromJson(reader)
        }
        -1 -> {

          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Features.Clips(
        isMomentListEnabled = isMomentListEnabled
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Features.Clips?) {
    // Null is rejected here, so callers that may hold a null value must use the nullSafe wrapper
    // the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isMomentListEnabled")
    booleanValuesAdapter.toJson(writer, value_.isMomentListEnabled)
    writer.endObject()
  }
}
