package live.sollevel.api.catalog

import live.sollevel.api.catalog.BlogSubscriptions.Discord
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BlogSubscriptions_DiscordJsonAdapter(moshi: Moshi) : JsonAdapter<Discord>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isConfigured")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isConfigured")

  public override fun toString(): String = "GeneratedJsonAdapter(BlogSubscriptions.Discord)"

  public override fun fromJson(reader: JsonReader): Discord {
    // Kept nullable so a missing key can be told apart from false. A missing or null isConfigured
    // throws rather than defaulting to false.
    var isConfigured: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> isConfigured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isConfigured",
            "isConfigured", reader)
      }
    }
    reader.endObject()
    return Discord(
        isConfigured = isConfigured ?: throw Util.missingProperty("isConfigured", "isConfigured", reader)
    )
  }

  /**
   * Writes the one key, isConfigured.
   */
  public override fun toJson(writer: JsonWriter, value_: Discord?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isConfigured")
    booleanAdapter.toJson(writer, value_.isConfigured)
    writer.endObject()
  }
}
