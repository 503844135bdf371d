/*
 * Reads and writes UserFlag.Flags as a JSON object with one required key, flags, whose value goes
 * to the UserFlags adapter that Moshi supplies. Unknown keys are skipped, and the result is built
 * only after the object closes.
 */
package founder.service.api.catalog

import com.squareup.moshi.internal.Util as AdapterUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UserFlag_FlagsJsonAdapter(moshi: Moshi) : JsonAdapter<UserFlag.Flags>() {
  private val options: JsonReader.Options = JsonReader.Options.of("flags")

  private val flagsAdapter: JsonAdapter<UserFlag.UserFlags> =
      moshi.adapter(UserFlag.UserFlags::class.java, emptySet(), "flags")

  /**
   * 36 is exactly the result length: a 21-character prefix, 14 characters of type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UserFlag.Flags").append(')') }

  override fun fromJson(reader: JsonReader): UserFlag.Flags {
    reader.beginObject()
    var flags: UserFlag.UserFlags? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          flags = flagsAdapter.fromJson(reader) ?:
              throw AdapterUtil.unexpectedNull("flags", "flags", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object must be closed before the result is built, so the reader ends past this object's
    // closing brace.
    reader.endObject()
    return UserFlag.Flags(
      flags = flags ?: throw AdapterUtil.missingProperty("flags", "flags", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserFlag.Flags?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flags")
    flagsAdapter.toJson(writer, value.flags)
    writer.endObject()
  }
}
