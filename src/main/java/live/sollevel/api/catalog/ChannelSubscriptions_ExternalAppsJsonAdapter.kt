/*
 * Reads and writes ExternalApps as a JSON object holding nested telegram and discord objects. Each
 * nested object goes to its own Moshi delegate adapter, resolved once in the constructor, so
 * parsing recurses into the Telegram and Discord rules. Any unknown key at this level is skipped.
 * Both nested objects are required: an explicit null throws during the loop, and an absent key
 * throws after it.
 */
package live.sollevel.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.api.catalog.ChannelSubscriptions.Discord
import live.sollevel.api.catalog.ChannelSubscriptions.ExternalApps
import live.sollevel.api.catalog.ChannelSubscriptions.Telegram

class ChannelSubscriptions_ExternalAppsJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalApps>() {
    /**
     * Index 0 selects telegram and 1 selects discord in the when branches of fromJson.
     */
    private val options = JsonReader.Options.of("telegram", "discord")

    private val telegramAdapter: JsonAdapter<Telegram> = moshi.adapter(
        Telegram::class.java,
        emptySet(),
        "telegram"
    )

    private val discordAdapter: JsonAdapter<Discord> = moshi.adapter(
        Discord::class.java,
        emptySet(),
        "discord"
    )

    override fun fromJson(reader: JsonReader): ExternalApps {
        var telegram: Telegram? = null
        var discord: Discord? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Errors raised inside the nested adapter, such as a missing isConfigured,
                    // propagate out of this call unchanged.
                    val value = telegramAdapter.fromJson(reader)
                    telegram = value
                        ?: throw Util.unexpectedNull("telegram", "telegram", reader)
                }

                1 -> {
                    val value = discordAdapter.fromJson(reader)
                    discord = value
                        ?: throw Util.unexpectedNull("discord", "discord", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"telegram": {"isConfigured": false}} with no discord key passes the loop but
        // throws missingProperty for discord here.
        return ExternalApps(
            telegram = telegram
                ?: throw Util.missingProperty("telegram", "telegram", reader),
            discord = discord
                ?: throw Util.missingProperty("discord", "discord", reader),
        )
    }

    /**
     * Always writes telegram before discord, and a null value is rejected unless this adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ExternalApps?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("telegram")
        telegramAdapter.toJson(writer, value.telegram)
        writer.name("discord")
        discordAdapter.toJson(writer, value.discord)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChannelSubscriptions.ExternalApps)"
    }
}
