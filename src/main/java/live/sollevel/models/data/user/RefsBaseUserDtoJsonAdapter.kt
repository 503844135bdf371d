/*
 * Maps RefsBaseUserDto to and from JSON, sharing one String adapter across the three required text
 * fields and using a nullable Int adapter for garviVo. fromJson reads keys in any order and skips
 * unknown ones. It checks required fields twice: a JSON null is rejected as soon as it is read,
 * and an absent key is rejected after the object closes. toJson emits the keys in declaration
 * order.
 */
package live.sollevel.models.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RefsBaseUserDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefsBaseUserDto>() {
  /**
   * Matching is exact: a JSON key spelled "avatarUrl" takes the -1 case, is skipped, and the read
   * then fails because avatarURL is missing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "nick", "avatarURL",
      "garviVo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The boxed Integer type lets garviVo accept a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "garviVo")

  public override fun fromJson(reader: JsonReader): RefsBaseUserDto {
    reader.beginObject()
    var id: String? = null
    var nick: String? = null
    var avatarUrl: String? = null
    // Stays null when garviVo is absent or set to null.
    var garviVo: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> nick = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nick", "nick",
            reader)
        // The error names both the Kotlin property avatarUrl and the JSON key avatarURL.
        2 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
            "avatarURL", reader)
        3 -> garviVo = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RefsBaseUserDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        nick = nick ?: throw Util.missingProperty("nick", "nick", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatarURL", reader),
        garviVo = garviVo,
    )
  }

  public override fun toJson(writer: JsonWriter, value: RefsBaseUserDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("nick")
    stringAdapter.toJson(writer, value.nick)
    writer.name("avatarURL")
    stringAdapter.toJson(writer, value.avatarUrl)
    writer.name("garviVo")
    nullableIntAdapter.toJson(writer, value.garviVo)
    writer.endObject()
  }

  /**
   * Capacity 37 is 21 + 15 + 1.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RefsBaseUserDto").append(')') }
}
