/*
 * Reads and writes the Discord model as a JSON object with one boolean key, isConfigured, using a
 * boolean delegate resolved from Moshi. Unknown keys are skipped, and the flag must be both
 * present and non-null or reading throws.
 */
package live.sollevel.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.api.catalog.ChannelSubscriptions.Discord

class ChannelSubscriptions_DiscordJsonAdapter(moshi: Moshi) : JsonAdapter<Discord>() {
    private val options = JsonReader.Options.of("isConfigured")

    private val isConfiguredAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isConfigured"
    )

    override fun fromJson(reader: JsonReader): Discord {
        var isConfigured: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null result fails through unexpectedNull, which names both the Kotlin
                    // property and the JSON key in the error.
                    val value = isConfiguredAdapter.fromJson(reader)
                    isConfigured = value
                        ?: throw Util.unexpectedNull(
                            "isConfigured",
                            "isConfigured",
                            reader
                        )
                }
            }
        }

        reader.endObject()
        // Example: {"isConfigured": true, "x": 1} gives Discord(true) with "x" skipped, while {}
        // throws missingProperty for isConfigured.
        return Discord(
            isConfigured = isConfigured
                ?: throw Util.missingProperty("isConfigured", "isConfigured", reader),
        )
    }

    /**
     * Writes exactly one key, and a null value is rejected unless this adapter is wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Discord?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isConfigured")
        isConfiguredAdapter.toJson(writer, value.isConfigured)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChannelSubscriptions.Discord)"
    }
}
