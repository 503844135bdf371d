/*
 * Converts WebSocketChannel to and from a JSON object by hand, streaming through Moshi's
 * JsonReader and JsonWriter. fromJson scans keys in any order, keeps the last value seen for each
 * known key and skips unknown ones. It builds the object only after the closing brace, so a
 * missing key is reported instead of defaulted. toJson always writes both keys in the fixed order
 * name, token.
 */
package live.sollevel.models.data.v8.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebSocketChannelJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebSocketChannel>() {

    /**
     * The position of each name matters: selectName returns 0 for name and 1 for token, and the
     * when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "token")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): WebSocketChannel {
        reader.beginObject()

        var name: String? = null
        var token: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for name fails at once through unexpectedNull instead of counting as
                // an absent key.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )

                1 -> token = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "token",
                        "token",
                        reader
                    )

                -1 -> {
                    // For a key not in options selectName returns -1 without consuming it, so the
                    // name is skipped first and then its whole value;
                    // {"name":"a","x":[1],"token":"t"} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are checked here and not in the loop, since only after endObject is it
        // known that a key never appeared.
        return WebSocketChannel(
            name = name
                ?: throw Util.missingProperty(
                    "name", "name", reader
                ),
            token = token
                ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebSocketChannel?) {
        // Nulls are refused; callers needing nullable output must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WebSocketChannel)"
    }
}
