/*
 * Converts the chat section of the config between JSON and Features.Chat using Moshi. fromJson
 * reads the object one key at a time, matches each name against options and passes the value to
 * one shared ValuesStruct<Int> adapter. toJson writes the same three keys in the same order. A key
 * missing from the input leaves its property null, and unknown keys are skipped, so extra server
 * fields do not stop parsing.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "UNCHECKED_CAST", "RedundantVisibilityModifier",
    "LocalVariableName", "RedundantExplicitType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SpellCheckingInspection")
public class Features_ChatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Features.Chat>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson rely on
   * that, so reordering these names changes which property gets which value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bufferSize", "badgesLimit",
      "messageSymbolsLimit")

  /**
   * All three fields have the same type, so one adapter serves them all. Integer is passed because
   * a generic type argument needs the boxed class.
   */
  private val intValuesAdapter: JsonAdapter<ValuesStruct<Int>> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, Integer::class.java),
      emptySet(), "bufferSize")

  /**
   * The capacity of 35 is 21 characters of prefix, 13 of class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("Features.Chat").append(')') }

  public override fun fromJson(reader: JsonReader): Features.Chat {
    var bufferSize: ValuesStruct<Int>? = null
    var badgesLimit: ValuesStruct<Int>? = null
    var messageSymbolsLimit: ValuesStruct<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {

          bufferSize = intValuesAdapter.fromJson(reader)
        }
        1 -> {

          badgesLimit = intValuesAdapter.fromJson(reader)
        }
        2 -> {

          messageSymbolsLimit = intValuesAdapter.fromJson(reader)
        }
        -1 -> {

          // selectName does not consume a name it fails to match, so the name has to be skipped
          // before its value can be.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Features.Chat(
        bufferSize = bufferSize,
        badgesLimit = badgesLimit,
        messageSymbolsLimit = messageSymbolsLimit
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Features.Chat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bufferSize")
    intValuesAdapter.toJson(writer, value_.bufferSize)
    writer.name("badgesLimit")
    intValuesAdapter.toJson(writer, value_.badgesLimit)
    writer.name("messageSymbolsLimit")
    intValuesAdapter.toJson(writer, value_.messageSymbolsLimit)
    writer.endObject()
  }
}
