/*
 * Reads and writes StreamInfoDto.StreamDataDto as a JSON object whose keys vid, playerUrls,
 * failoverHost and type are all required. fromJson gathers each key into a nullable local as the
 * reader streams past and skips unknown keys. It builds the DTO only after the object closes, so
 * key order in the input does not matter. toJson writes the four keys back in a fixed order.
 */
package founder.service.api.catalog

import com.squareup.moshi.internal.Util as AdapterUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class StreamInfoDto_StreamDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StreamInfoDto.StreamDataDto>() {
  /**
   * selectName returns a key's index in this list, so the when branches 0 to 3 must keep the same
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vid",
      "playerUrls", "failoverHost", "type")

  /**
   * Shared by vid, failoverHost and type, since all three are String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "vid")

  private val playerUrlsAdapter: JsonAdapter<List<StreamInfoDto.PlayerUrlsDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StreamInfoDto.PlayerUrlsDto::class.java),
      emptySet(), "playerUrls")

  /**
   * 49 is exactly the result length: a 21-character prefix, 27 characters of type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("StreamInfoDto.StreamDataDto")
      append(')') }

  override fun fromJson(reader: JsonReader): StreamInfoDto.StreamDataDto {
    reader.beginObject()
    var vid: String? = null
    var playerUrls: List<StreamInfoDto.PlayerUrlsDto>? = null
    var failoverHost: String? = null
    var type: String? = null
    while (reader.hasNext()) {
      // A key given twice keeps its last value, and an explicit JSON null for a known key throws
      // at once instead of counting as absent.
      when (reader.selectName(options)) {
        0 ->
          vid = stringAdapter.fromJson(reader) ?:
              throw AdapterUtil.unexpectedNull("vid", "vid", reader)
        1 ->
          playerUrls = playerUrlsAdapter.fromJson(reader) ?:
              throw AdapterUtil.unexpectedNull("playerUrls", "playerUrls", reader)
        2 ->
          failoverHost = stringAdapter.fromJson(reader) ?:
              throw AdapterUtil.unexpectedNull("failoverHost", "failoverHost", reader)
        3 ->
          type = stringAdapter.fromJson(reader) ?:
              throw AdapterUtil.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, which throws here as a missing property.
    return StreamInfoDto.StreamDataDto(
      vid = vid ?: throw AdapterUtil.missingProperty("vid", "vid", reader),
      playerUrls = playerUrls ?: throw AdapterUtil.missingProperty("playerUrls", "playerUrls",
          reader),
      failoverHost = failoverHost ?: throw AdapterUtil.missingProperty("failoverHost",
          "failoverHost", reader),
      type = type ?: throw AdapterUtil.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StreamInfoDto.StreamDataDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vid")
    stringAdapter.toJson(writer, value.vid)
    writer.name("playerUrls")
    playerUrlsAdapter.toJson(writer, value.playerUrls)
    writer.name("failoverHost")
    stringAdapter.toJson(writer, value.failoverHost)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
