/*
 * Converts Externals to and from a JSON object whose only recognised key, "frontendFlags", holds a
 * map of strings to integers handled by a Moshi Map adapter; other keys are skipped.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExternalsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Externals>() {
  private val options: JsonReader.Options = JsonReader.Options.of("frontendFlags")

  private val frontendFlagsAdapter:
      JsonAdapter<Map<String, Int>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, Int::class.javaObjectType), emptySet(), "frontendFlags")

  override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("Externals").append(')') }

  override fun fromJson(reader: JsonReader): Externals {
    // Null when "frontendFlags" is missing, which Externals allows because its field is nullable.
    var frontendFlags: Map<String, Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> frontendFlags = frontendFlagsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, which leaves the reader positioned after this object
    // for any enclosing adapter.
    reader.endObject()
    return Externals(
        frontendFlags = frontendFlags
    )
  }

  override fun toJson(writer: JsonWriter, value_: Externals?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("frontendFlags")
    frontendFlagsAdapter.toJson(writer, value_.frontendFlags)
    writer.endObject()
  }
}
