/*
 * Converts PrivateToken to and from a JSON object with the required string fields token and
 * channel. fromJson loops over the object's keys, fills each field from its own case, skips
 * unknown keys and checks after the loop that both fields appeared. toJson writes token and then
 * channel with the same string adapter.
 */
package live.sollevel.models.data.centrifuge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PrivateTokenJsonAdapter(moshi: Moshi) : JsonAdapter<PrivateToken>() {
    /**
     * selectName returns 0 for token, 1 for channel and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "channel")

    /**
     * This one String adapter reads and writes both fields, even though it is looked up under the
     * name token.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            setOf(),
            "token"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PrivateToken" + ")"
    }

    override fun fromJson(reader: JsonReader): PrivateToken {
        var token: String? = null
        var channel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for either field throws at once. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 ->
                    token = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("token", "token", reader)
                1 ->
                    channel = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("channel", "channel", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only here, after the whole object is read. For example,
        // {"token":"t"} throws for the missing channel.
        return PrivateToken(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            channel = channel ?: throw Util.missingProperty("channel", "channel", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PrivateToken?) {
        // Callers that need to write null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("channel")
        stringAdapter.toJson(writer, value.channel)
        writer.endObject()
    }
}
