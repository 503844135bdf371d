/*
 * Reads and writes a WebSocketConnection as a JSON object holding one token string. fromJson walks
 * every key, takes token when present and drops all others. It fails if token is null or never
 * appears. toJson rejects a null value and emits just the token key.
 */
package live.sollevel.models.data.v8.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebSocketConnectionJsonAdapter(moshi: Moshi) : JsonAdapter<WebSocketConnection>() {
    /**
     * With one option, selectName yields 0 for token and -1 for every other key.
     */
    private val options = JsonReader.Options.of("token")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): WebSocketConnection {
        reader.beginObject()
        var token: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("token", "token", reader)

                -1 -> {
                    // Unknown key: its name and value are both skipped, so {"token":"t","extra":1}
                    // still parses to token t.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return WebSocketConnection(
            token = token
                ?: throw Util.missingProperty("token", "token", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebSocketConnection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WebSocketConnection)"
    }
}
