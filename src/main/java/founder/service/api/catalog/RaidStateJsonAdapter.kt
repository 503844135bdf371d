/*
 * Converts RaidState to and from a JSON object whose only key is userState, a required boolean.
 * Unknown keys are skipped, and the constructor is called directly.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RaidStateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RaidState>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userState")

  /**
   * Primitive boolean type, matching the non-null userState property.
   */
  private val userStateAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "userState")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("RaidState").append(')') }

  /**
   * Example: {"userState":true,"x":1} yields RaidState(true). {"userState":null} fails inside the
   * loop, and {} fails after it as a missing property.
   */
  override fun fromJson(reader: JsonReader): RaidState {
    var userState: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // userState
        0 -> {
          userState = userStateAdapter.fromJson(reader)
          if (userState == null) {
            throw Util.unexpectedNull("userState", "userState", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RaidState(
        userState = userState ?: throw Util.missingProperty("userState", "userState", reader)
    )
  }

  /**
   * Writes exactly one key, and since the primitive boolean is never null, the output is always
   * {"userState":true} or {"userState":false}.
   */
  override fun toJson(writer: JsonWriter, value_: RaidState?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userState")
    userStateAdapter.toJson(writer, value_.userState)
    writer.endObject()
  }
}
