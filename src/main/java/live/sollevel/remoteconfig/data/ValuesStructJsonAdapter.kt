/*
 * Moshi adapter that reads and writes a ValuesStruct<T> object: three maps from String to T and
 * three single T values, each under a snake_case key. One map adapter and one value adapter, both
 * built from the single type argument, serve the three fields of their kind. fromJson matches
 * names through a prebuilt options table, keeps the last value of a repeated key and skips unknown
 * keys. toJson writes all six keys in a fixed order.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "UNCHECKED_CAST", "RedundantVisibilityModifier",
    "LocalVariableName", "RedundantExplicitType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SpellCheckingInspection")
/**
 * Maps ValuesStruct for the one type argument Moshi passes in types. Absent keys leave their
 * fields null.
 */
public class ValuesStructJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<ValuesStruct<T>>() {
  /**
   * Moshi passes one Type per type variable. Any other count throws IllegalArgumentException here,
   * before the property initializers below read types[0].
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * The position of each key is the index selectName returns and that the when branches in
   * fromJson test, so the keys and the branches must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app_values", "sdk_values",
      "tv_values", "app_value", "sdk_value", "tv_value")

  /**
   * Built once for Map<String, T> and shared by app_values, sdk_values and tv_values. The name
   * passed to Moshi is only the first of those fields.
   */
  private val nullableMapOfStringTAdapter: JsonAdapter<Map<String, T>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, types[0]),
      emptySet(), "appValuesList")

  private val nullableTAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "appValue")

  /**
   * The text is fixed and does not name T. 34 is only the builder's starting capacity.
   */
  public override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("ValuesStruct").append(')') }

  /**
   * All six start null, so a key missing from the object leaves its field null in the result.
   */
  public override fun fromJson(reader: JsonReader): ValuesStruct<T> {
    var appValuesList: Map<String, T>? = null
    var sdkValuesList: Map<String, T>? = null
    var tvValuesList: Map<String, T>? = null
    var appValue: T? = null
    var sdkValue: T? = null
    var tvValue: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the name is not in options. The name and its whole value are skipped, so reading
      // goes on at the next key.
      when (reader.selectName(options)) {
        0 -> appValuesList = nullableMapOfStringTAdapter.fromJson(reader)
        1 -> sdkValuesList = nullableMapOfStringTAdapter.fromJson(reader)
        2 -> tvValuesList = nullableMapOfStringTAdapter.fromJson(reader)
        3 -> appValue = nullableTAdapter.fromJson(reader)
        4 -> sdkValue = nullableTAdapter.fromJson(reader)
        5 -> tvValue = nullableTAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValuesStruct(
        appValuesList = appValuesList,
        sdkValuesList = sdkValuesList,
        tvValuesList = tvValuesList,
        appValue = appValue,
        sdkValue = sdkValue,
        tvValue = tvValue
    )
  }

  /**
   * A null struct throws NullPointerException, and the message points callers to nullSafe().
   * Otherwise each field is handed to its shared adapter under its key.
   */
  public override fun toJson(writer: JsonWriter, value_: ValuesStruct<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app_values")
    nullableMapOfStringTAdapter.toJson(writer, value_.appValuesList)
    writer.name("sdk_values")
    nullableMapOfStringTAdapter.toJson(writer, value_.sdkValuesList)
    writer.name("tv_values")
    nullableMapOfStringTAdapter.toJson(writer, value_.tvValuesList)
    writer.name("app_value")
    nullableTAdapter.toJson(writer, value_.appValue)
    writer.name("sdk_value")
    nullableTAdapter.toJson(writer, value_.sdkValue)
    writer.name("tv_value")
    nullableTAdapter.toJson(writer, value_.tvValue)
    writer.endObject()
  }
}
