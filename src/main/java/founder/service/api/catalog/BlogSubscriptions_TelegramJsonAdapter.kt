/*
 * Reads and writes BlogSubscriptions.Telegram as a JSON object with one required boolean,
 * "isConfigured". Unknown keys are skipped, and a null or absent value throws. toJson writes only
 * that key.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import founder.service.api.catalog.BlogSubscriptions.Telegram
import com.squareup.moshi.internal.Util

class BlogSubscriptions_TelegramJsonAdapter(moshi: Moshi) : JsonAdapter<Telegram>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isConfigured")

    private val isConfiguredAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(), "isConfigured"
        )

    override fun fromJson(reader: JsonReader): Telegram {
        reader.beginObject()
        // The local is called configured, while the JSON key, the property and the error labels
        // all use isConfigured.
        var configured: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull at once; if the key repeats, the last value
                // wins.
                0 -> configured =
                    isConfiguredAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isConfigured", "isConfigured", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point with configured null means the key was absent, which raises
        // missingProperty.
        return Telegram(
            isConfigured = configured ?: throw Util.missingProperty("isConfigured", "isConfigured", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Telegram?) {
        // Null input throws; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isConfigured")
        isConfiguredAdapter.toJson(writer, value_.isConfigured)

        writer.endObject()
    }

    override fun toString(): String {
        // 48 = 21 + 26 ("BlogSubscriptions.Telegram") + 1.
        return buildString(48) {
            append("GeneratedJsonAdapter(")
            append("BlogSubscriptions.Telegram")
            append(')')
        }
    }
}
