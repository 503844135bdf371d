/*
 * Converts ExternalInfo to and from a JSON object, with one String adapter shared by all four
 * fields. fromJson walks the object's keys once, matching each against options by position, and
 * builds the result only after endObject. toJson writes the same four keys in a fixed order. No
 * field is required, so an object with none of the keys still yields an ExternalInfo whose fields
 * are all null.
 */
package live.sollevel.models.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ExternalInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExternalInfo>() {
  /**
   * Order matters: each name's index here is the case number that fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatarUrl", "blogUrl",
      "authSource", "nick")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "avatarUrl")

  public override fun fromJson(reader: JsonReader): ExternalInfo {
    reader.beginObject()
    var avatarUrl: String? = null
    var channelUrl: String? = null
    var authSource: String? = null
    var nick: String? = null
    // A key given twice keeps its last value, since each case just overwrites its variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> avatarUrl = stringAdapter.fromJson(reader)
        1 -> channelUrl = stringAdapter.fromJson(reader)
        2 -> authSource = stringAdapter.fromJson(reader)
        3 -> nick = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExternalInfo(
        avatarUrl = avatarUrl,
        channelUrl = channelUrl,
        authSource = authSource,
        nick = nick,
    )
  }

  public override fun toJson(writer: JsonWriter, value: ExternalInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatarUrl")
    stringAdapter.toJson(writer, value.avatarUrl)
    writer.name("blogUrl")
    stringAdapter.toJson(writer, value.channelUrl)
    writer.name("authSource")
    stringAdapter.toJson(writer, value.authSource)
    writer.name("nick")
    stringAdapter.toJson(writer, value.nick)
    writer.endObject()
  }

  /**
   * Capacity 34 is 21 for the prefix, 12 for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ExternalInfo").append(')') }
}
