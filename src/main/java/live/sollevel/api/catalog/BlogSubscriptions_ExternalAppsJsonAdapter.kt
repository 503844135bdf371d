package live.sollevel.api.catalog

import live.sollevel.api.catalog.BlogSubscriptions.Discord
import live.sollevel.api.catalog.BlogSubscriptions.ExternalApps
import live.sollevel.api.catalog.BlogSubscriptions.Telegram
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BlogSubscriptions_ExternalAppsJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalApps>() {
  private val options: JsonReader.Options = JsonReader.Options.of("telegram", "discord")

  private val telegramAdapter: JsonAdapter<Telegram> = moshi.adapter(Telegram::class.java, emptySet(),
      "telegram")

  private val discordAdapter: JsonAdapter<Discord> = moshi.adapter(Discord::class.java, emptySet(), "discord")

  public override fun toString(): String = "GeneratedJsonAdapter(BlogSubscriptions.ExternalApps)"

  /**
   * Both nested objects are required. Each is parsed by the adapter that moshi supplies for
   * Telegram or Discord.
   */
  public override fun fromJson(reader: JsonReader): ExternalApps {
    var telegram: Telegram? = null
    var discord: Discord? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null throws here through l. A key that never appears throws after the object
        // ends, through g.
        0 -> telegram = telegramAdapter.fromJson(reader) ?: throw Util.unexpectedNull("telegram", "telegram", reader)
        1 -> discord = discordAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discord", "discord", reader)
      }
    }
    reader.endObject()
    return ExternalApps(
        telegram = telegram ?: throw Util.missingProperty("telegram", "telegram", reader),
        discord = discord ?: throw Util.missingProperty("discord", "discord", reader)
    )
  }

  /**
   * Writes telegram before discord. A null value is rejected before anything is written.
   */
  public override fun toJson(writer: JsonWriter, value_: ExternalApps?): Unit {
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
}
