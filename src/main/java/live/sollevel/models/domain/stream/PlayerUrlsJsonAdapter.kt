/*
 * Maps PlayerUrls to and from a JSON object with two keys. fromJson reads url through a String
 * adapter and type through whatever adapter Moshi supplies for PlayerUrlsType. It skips other keys
 * and throws when either value is null or absent. toJson writes url first and then type.
 */
package live.sollevel.models.domain.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import live.boosty.domain.stream.PlayerUrlsType

class PlayerUrlsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlayerUrls>() {
  /**
   * The capacity 32 equals 21 prefix characters, plus 10 for the class name, plus the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("PlayerUrls").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("url", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val typeAdapter: JsonAdapter<PlayerUrlsType> = moshi.adapter(PlayerUrlsType::class.java,
      emptySet(), "type")

  public override fun fromJson(reader: JsonReader): PlayerUrls? {
    var url: String? = null
    var type: PlayerUrlsType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        // If the type adapter yields null, the read fails with this key's path instead of building
        // a PlayerUrls with no type.
        1 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object that holds only url gets through the loop but throws here for type.
    return PlayerUrls(
        url = url ?: throw missingProperty("url", "url", reader),
        type = type ?: throw missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlayerUrls?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
