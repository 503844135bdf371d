/*
 * Converts PlaybackDataDto to and from a JSON object with four required, non-null keys: vid,
 * playerUrls, failoverHost and type. fromJson scans the keys once, keeps each value in a local
 * nullable, and builds the DTO only after endObject; toJson writes the keys in that fixed order.
 * One string adapter serves the three string fields, while the list adapter hands each element to
 * the adapter Moshi resolves for PlayerUrlsDto.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaybackDataDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaybackDataDto>() {
  /**
   * selectName returns a key's position in this list, so branches 0 to 3 in fromJson depend on
   * this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vid", "playerUrls", "failoverHost", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vid")

  private val listOfPlayerUrlsDtoAdapter: JsonAdapter<List<PlayerUrlsDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlayerUrlsDto::class.java), emptySet(),
      "playerUrls")

  override fun fromJson(reader: JsonReader): PlaybackDataDto {
    var vid: String? = null
    var playerUrls: List<PlayerUrlsDto>? = null
    var failoverHost: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails at once; a repeated key overwrites the earlier value.
          vid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vid", "vid", reader)
        }
        1 -> {
          playerUrls = listOfPlayerUrlsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playerUrls", "playerUrls", reader)
        }
        2 -> {
          failoverHost = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("failoverHost",
              "failoverHost", reader)
        }
        3 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key such as "extra":[1,2] is dropped whole, value included, so the reader
          // stays on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object throws here, checked in the order vid, playerUrls,
    // failoverHost, type.
    return PlaybackDataDto(
        vid = vid ?: throw Util.missingProperty("vid", "vid", reader),
        playerUrls = playerUrls ?: throw Util.missingProperty("playerUrls", "playerUrls", reader),
        failoverHost = failoverHost ?: throw Util.missingProperty("failoverHost", "failoverHost", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PlaybackDataDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vid")
    stringAdapter.toJson(writer, value.vid)
    writer.name("playerUrls")
    listOfPlayerUrlsDtoAdapter.toJson(writer, value.playerUrls)
    writer.name("failoverHost")
    stringAdapter.toJson(writer, value.failoverHost)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  /**
   * 37 is the exact length of the label: 21 + 15 + 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PlaybackDataDto").append(')') }
}
