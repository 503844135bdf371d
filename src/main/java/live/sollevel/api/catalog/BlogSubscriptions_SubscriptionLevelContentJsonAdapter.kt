/*
 * Converts a SubscriptionLevelContent to and from a JSON object with the keys type, content and
 * url. Values are collected into locals while the object is read and combined after endObject, so
 * key order does not matter, and skipValue discards unknown keys. type is required: a JSON null
 * throws unexpectedNull inside the loop, and an absent key throws missingProperty at the end.
 * content and url are optional strings that share one String adapter.
 */
package live.sollevel.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.api.catalog.BlogSubscriptions.SubscriptionLevelContent
import app.model.ItemType

class BlogSubscriptions_SubscriptionLevelContentJsonAdapter(moshi: Moshi): JsonAdapter<SubscriptionLevelContent>()
{
	/**
	 * Positions map to the when branches: 0 is type, 1 is content, 2 is url.
	 */
	val options: JsonReader.Options = JsonReader.Options.of("type", "content", "url")

	/**
	 * ItemType values are decoded by whichever adapter the given Moshi instance provides for that
	 * type.
	 */
	val typeAdapter: JsonAdapter<ItemType> = moshi.adapter(ItemType::class.java, emptySet(), "type")

	val contentAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "content")

	override fun toString(): String {
		return "GeneratedJsonAdapter(BlogSubscriptions.SubscriptionLevelContent)"
	}

	override fun fromJson(reader: JsonReader): SubscriptionLevelContent {
		var type: ItemType? = null
		var content: String? = null
		var url: String? = null
		reader.beginObject()
		while(reader.hasNext())
		{
			when(reader.selectName(options))
			{
				0 -> type = typeAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("type", "type", reader)
				1 -> content = contentAdapter.fromJson(reader)
				// url goes through the content adapter because both are nullable strings.
				2 -> url = contentAdapter.fromJson(reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return SubscriptionLevelContent(
			type ?: throw Util.missingProperty("type", "type", reader), content,
			url
		)
	}

	override fun toJson(writer: JsonWriter, value: SubscriptionLevelContent?) {
		// A null value is rejected. To write null, a caller must wrap this adapter with nullSafe.
		if(value == null)
		{
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("type")
		typeAdapter.toJson(writer, value.type)
		writer.name("content")
		contentAdapter.toJson(writer, value.content)
		writer.name("url")
		contentAdapter.toJson(writer, value.url)
		writer.endObject()
	}
}
