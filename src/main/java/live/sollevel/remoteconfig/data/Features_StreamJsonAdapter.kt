/*
 * Maps Features.Stream to and from JSON through the single key "requestMaxDelay", whose value goes
 * through a ValuesStruct<Int> adapter. fromJson ignores any other key and leaves the property null
 * if the key is missing. toJson throws on a null object and otherwise writes exactly one key.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "UNCHECKED_CAST", "RedundantVisibilityModifier",
    "LocalVariableName", "RedundantExplicitType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SpellCheckingInspection")
public class Features_StreamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Features.Stream>() {
  private val options: JsonReader.Options = JsonReader.Options.of("requestMaxDelay")

  /**
   * Integer is the boxed class that the generic argument of ValuesStruct needs.
   */
  private val intValuesAdapter: JsonAdapter<ValuesStruct<Int>> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, Integer::class.java),
      emptySet(), "requestMaxDelay")

  /**
   * The capacity of 37 is 21 characters of prefix, 15 of class name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("Features.Stream").append(')') }
      

  public override fun fromJson(reader: JsonReader): Features.Stream {
    var requestMaxDelay: ValuesStruct<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {

          requestMaxDelay = intValuesAdapter.fromJson(reader)
        }
        -1 -> {

          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject reads the closing brace, which leaves an enclosing reader positioned at the next
    // sibling value.
    reader.endObject()
    return Features.Stream(
        requestMaxDelay = requestMaxDelay
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Features.Stream?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestMaxDelay")
    intValuesAdapter.toJson(writer, value_.requestMaxDelay)
    writer.endObject()
  }
}
