/*
 * Reads and writes UserFlag.UserFlags as a JSON object with one required Boolean key,
 * canViewAdultContent. fromJson holds the value in a nullable Boolean so it can tell an absent key
 * from false. It builds the object only after the closing brace.
 */
package founder.service.api.catalog

import com.squareup.moshi.internal.Util as AdapterUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UserFlag_UserFlagsJsonAdapter(moshi: Moshi) : JsonAdapter<UserFlag.UserFlags>() {
  private val options: JsonReader.Options = JsonReader.Options.of("canViewAdultContent")

  /**
   * Requested for the primitive boolean type to match the non-null Boolean property.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "canViewAdultContent")

  /**
   * 40 is exactly the result length: a 21-character prefix, 18 characters of type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserFlag.UserFlags").append(')') }

  override fun fromJson(reader: JsonReader): UserFlag.UserFlags {
    reader.beginObject()
    var canViewAdultContent: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          canViewAdultContent = booleanAdapter.fromJson(reader) ?:
              throw AdapterUtil.unexpectedNull("canViewAdultContent", "canViewAdultContent", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the local is still null and a missing-property error is thrown,
    // so false is never assumed.
    return UserFlag.UserFlags(
      canViewAdultContent = canViewAdultContent ?: throw AdapterUtil.missingProperty("canViewAdultContent",
          "canViewAdultContent", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserFlag.UserFlags?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("canViewAdultContent")
    booleanAdapter.toJson(writer, value.canViewAdultContent)
    writer.endObject()
  }
}
