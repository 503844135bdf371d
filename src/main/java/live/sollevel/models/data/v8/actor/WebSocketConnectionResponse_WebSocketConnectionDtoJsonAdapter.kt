/*
 * Maps the nested object that holds the token to and from JSON, using Moshi's String adapter. A
 * null or missing token makes reading fail, and unknown keys are skipped. Writing emits only the
 * token key.
 */
package live.sollevel.models.data.v8.actor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebSocketConnectionResponse_WebSocketConnectionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebSocketConnectionResponse.WebSocketConnectionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun fromJson(reader: JsonReader): WebSocketConnectionResponse.WebSocketConnectionDto {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null token fails here, with the reader's path in the error. A duplicate
        // token key overwrites the earlier value.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point without a token means the key never appeared.
    return WebSocketConnectionResponse.WebSocketConnectionDto(
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: WebSocketConnectionResponse.WebSocketConnectionDto?) {
    // Null values need nullSafe() wrapping, because this adapter rejects them itself.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("WebSocketConnectionResponse.WebSocketConnectionDto").
      append(')')
    }
}
