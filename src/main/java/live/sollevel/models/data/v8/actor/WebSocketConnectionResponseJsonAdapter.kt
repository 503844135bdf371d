/*
 * Reads and writes the outer webSocketConnection envelope and hands the nested object to the token
 * adapter obtained from Moshi. Reading ignores any other keys and requires the nested object to be
 * present and non-null. Writing emits exactly one key.
 */
package live.sollevel.models.data.v8.actor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebSocketConnectionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebSocketConnectionResponse>() {
  /**
   * Only one name is recognized, so selectName yields 0 for it and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("webSocketConnection")

  private val webSocketConnectionDtoAdapter: JsonAdapter<WebSocketConnectionResponse.WebSocketConnectionDto>
      = moshi.adapter(WebSocketConnectionResponse.WebSocketConnectionDto::class.java, emptySet(),
      "webSocketConnectionData")

  override fun fromJson(reader: JsonReader): WebSocketConnectionResponse {
    var webSocketConnectionData: WebSocketConnectionResponse.WebSocketConnectionDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            webSocketConnectionData =
                webSocketConnectionDtoAdapter.fromJson(reader) ?: throw
                // Errors cite both the Kotlin property name and the JSON key, because the two
                // differ here.
                Util.unexpectedNull("webSocketConnectionData", "webSocketConnection", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned on the next key,
          // even when the skipped value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WebSocketConnectionResponse(
        webSocketConnectionData = webSocketConnectionData
            ?: throw Util.missingProperty("webSocketConnectionData", "webSocketConnection", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WebSocketConnectionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("webSocketConnection")
    // The nested token object goes through the adapter Moshi resolved for WebSocketConnectionDto.
    webSocketConnectionDtoAdapter.toJson(writer, value.webSocketConnectionData)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("WebSocketConnectionResponse").append(')')
    }
}
