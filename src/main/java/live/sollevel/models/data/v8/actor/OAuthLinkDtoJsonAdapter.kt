/*
 * Converts OAuthLinkDto to and from a JSON object with the keys type, id and link, using one Moshi
 * adapter per field that is built once in the constructor. fromJson fills local holders while it
 * reads keys in any order, then checks the required fields once the object closes. toJson writes
 * all three keys in a fixed order.
 */
package live.sollevel.models.data.v8.actor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OAuthLinkDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OAuthLinkDto>() {
  /**
   * selectName returns a key's index in this list, so the when branches below depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "link")

  private val typeAdapter: JsonAdapter<OAuthLinkDto.OAuthLinkType> =
      moshi.adapter(OAuthLinkDto.OAuthLinkType::class.java, emptySet(), "type")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val linkAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "link")

  override fun fromJson(reader: JsonReader): OAuthLinkDto {
    var type: OAuthLinkDto.OAuthLinkType? = null
    var id: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key seen twice keeps its last value. An explicit null for type or id fails at once,
        // unlike link.
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> link = linkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence can only be detected here, after the whole object is read, so a missing type or id
    // throws missingProperty rather than unexpectedNull.
    return OAuthLinkDto(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, value: OAuthLinkDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("link")
    linkAdapter.toJson(writer, value.link)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OAuthLinkDto").append(')')
    }
}
