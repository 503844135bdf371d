/*
 * Converts BlogSubscriptions.ExternalApps to and from a JSON object in which both "telegram" and
 * "discord" are required and non-null. fromJson scans the keys in any order and hands each known
 * value to the nested Telegram or Discord adapter. It builds the result only after the closing
 * brace is read. Both nested adapters are looked up from the Moshi instance once, at construction,
 * and reused on every call; toJson writes the two keys back in a fixed order.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import founder.service.api.catalog.BlogSubscriptions.Discord
import founder.service.api.catalog.BlogSubscriptions.ExternalApps
import founder.service.api.catalog.BlogSubscriptions.Telegram
import com.squareup.moshi.internal.Util

class BlogSubscriptions_ExternalAppsJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalApps>() {
    /**
     * selectName returns positions from this list, so "telegram" is 0 and "discord" is 1;
     * reordering it means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("telegram", "discord")

    private val telegramAdapter: JsonAdapter<Telegram> =
        moshi.adapter(
            Telegram::class.java,
            emptySet(), "telegram"
        )

    private val discordAdapter: JsonAdapter<Discord> =
        moshi.adapter(
            Discord::class.java,
            emptySet(), "discord"
        )

    override fun fromJson(reader: JsonReader): ExternalApps {
        reader.beginObject()
        var telegram: Telegram? = null
        var discord: Discord? = null
        while (reader.hasNext()) {
            // If a key appears twice, it is read again and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while an absent key
                    // fails later with missingProperty.
                    telegram = telegramAdapter.fromJson(reader) ?: throw Util.unexpectedNull("telegram", "telegram", reader)
                }

                1 -> discord = discordAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discord", "discord", reader)
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null local at this point can only mean the key never appeared, because a null value
        // would already have thrown inside the loop.
        return ExternalApps(
            telegram = telegram ?: throw Util.missingProperty("telegram", "telegram", reader),
            discord = discord ?: throw Util.missingProperty("discord", "discord", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExternalApps?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("telegram")
        telegramAdapter.toJson(writer, value_.telegram)

        writer.name("discord")
        discordAdapter.toJson(writer, value_.discord)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 52 is the exact length of the label: 21 characters for
        // "GeneratedJsonAdapter(", 30 for the type name and 1 for the closing parenthesis.
        return buildString(52) {
            append("GeneratedJsonAdapter(")
            append("BlogSubscriptions.ExternalApps")
            append(')')
        }
    }
}
