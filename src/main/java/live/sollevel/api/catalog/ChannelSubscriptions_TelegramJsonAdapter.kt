/*
 * Converts ChannelSubscriptions.Telegram to and from a JSON object whose single key isConfigured
 * holds a boolean. fromJson skips any other keys, requires isConfigured to be present and
 * non-null, and builds the object only after the object is closed. toJson writes the one key back.
 */
package live.sollevel.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChannelSubscriptions_TelegramJsonAdapter : JsonAdapter<ChannelSubscriptions.Telegram> {
    val booleanAdapter: JsonAdapter<Boolean>
    val options: JsonReader.Options

    constructor(moshi: Moshi) : super() {
        options = JsonReader.Options.of("isConfigured")
        // Boolean::class.java is the primitive boolean class here, so the resolved adapter reads
        // and writes plain JSON booleans.
        booleanAdapter = moshi.adapter(Boolean::class.java, emptySet(), "isConfigured")
    }

    override fun fromJson(reader: JsonReader): ChannelSubscriptions.Telegram {
        var isConfigured: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 exists; every other key returns -1 and is skipped.
            val minIndex = reader.selectName(options)
            if (minIndex == -1) {
                // Unknown name: skip it together with its value
                reader.skipName()
                reader.skipValue()
            } else if (minIndex == 0) {
                isConfigured = booleanAdapter.fromJson(reader)
                if (isConfigured == null) {
                    throw Util.unexpectedNull("isConfigured", "isConfigured", reader)
                }
            }
        }
        reader.endObject()
        // A payload like {"enabled":true} never sets isConfigured and ends here with
        // missingProperty, while {"isConfigured":false} returns Telegram(false).
        if (isConfigured != null) {
            return ChannelSubscriptions.Telegram(isConfigured)
        } else {
            throw Util.missingProperty("isConfigured", "isConfigured", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChannelSubscriptions.Telegram?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("isConfigured")
            booleanAdapter.toJson(writer, value_.isConfigured)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChannelSubscriptions.Telegram)"
    }
}
