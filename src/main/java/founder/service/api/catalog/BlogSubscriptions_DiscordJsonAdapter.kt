/*
 * Converts BlogSubscriptions.Discord, an object with one required boolean, "isConfigured", to and
 * from JSON. Reading skips any unknown key. It fails when the flag is null or absent, so a decoded
 * Discord always holds a real value.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BlogSubscriptions_DiscordJsonAdapter(moshi: Moshi) : JsonAdapter<BlogSubscriptions.Discord>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isConfigured")

  /**
   * Unlike the Flags adapter, this one requests the primitive Boolean type, because isConfigured
   * cannot be null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
		  "isConfigured" )

  override fun fromJson(reader: JsonReader): BlogSubscriptions.Discord {
    reader.beginObject()
    var isConfigured: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }		
        // A null result is turned into an unexpectedNull error that names the field, rather than
        // being stored.
        0 -> isConfigured = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isConfigured", "isConfigured", reader)
      }
    }
    reader.endObject()
    return BlogSubscriptions.Discord(
      isConfigured = isConfigured ?: throw Util.missingProperty("isConfigured", "isConfigured", reader),
    )
  }

  /**
   * Null input is rejected here, so a nullable Discord needs nullSafe() to be written.
   */
  override fun toJson(writer: JsonWriter, value: BlogSubscriptions.Discord?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isConfigured")
    booleanAdapter.toJson(writer, value.isConfigured)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
          append("GeneratedJsonAdapter(BlogSubscriptions.Discord)") }
}
