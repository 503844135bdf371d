/*
 * Reads and writes PlayerUrlsDto as a JSON object with required, non-null string keys url and
 * type, both handled by one shared string adapter. fromJson collects values into local nullables
 * while scanning keys, skips unknown ones, and checks for missing keys only after endObject;
 * toJson writes url then type and rejects a null value.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlayerUrlsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlayerUrlsDto>() {
  /**
   * Index 0 is url and 1 is type in the branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun fromJson(reader: JsonReader): PlayerUrlsDto {
    var url: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then its value keeps the reader aligned, so
          // {"url":"u","type":"t","x":[1]} reads as if x were absent.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing url is reported before a missing type.
    return PlayerUrlsDto(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PlayerUrlsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  /**
   * 35 is the exact label length: 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PlayerUrlsDto").append(')') }
}
