/*
 * Converts a Telegram to and from a one-key JSON object such as {"isConfigured": true}. fromJson
 * skips every other key and rejects a null value at once. It rejects an absent key after
 * endObject, then builds Telegram from the Boolean. toJson refuses a null Telegram and writes the
 * single key.
 */
package live.sollevel.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.api.catalog.BlogSubscriptions.Telegram

class BlogSubscriptions_TelegramJsonAdapter(moshi: Moshi): JsonAdapter<Telegram>()
{
	val options: JsonReader.Options = JsonReader.Options.of("isConfigured")

	/**
	 * Boolean::class.java in Kotlin is the primitive boolean class, so Moshi resolves its boolean
	 * adapter here.
	 */
	val isConfiguredAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isConfigured")

	override fun toString(): String {
		return "GeneratedJsonAdapter(BlogSubscriptions.Telegram)"
	}

	override fun fromJson(reader: JsonReader): Telegram {
		var isConfigured: Boolean? = null
		reader.beginObject()
		while(reader.hasNext())
		{
			when(reader.selectName(options))
			{
				// If isConfigured appears more than once, the last value wins.
				0 -> isConfigured = isConfiguredAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("isConfigured", "isConfigured", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Reaching this point without the key, for example with {}, throws missingProperty.
		return Telegram(
			isConfigured
				?: throw Util.missingProperty("isConfigured", "isConfigured", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: Telegram?) {
		if(value == null)
		{
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("isConfigured")
		isConfiguredAdapter.toJson(writer, value.isConfigured)
		writer.endObject()
	}
}
