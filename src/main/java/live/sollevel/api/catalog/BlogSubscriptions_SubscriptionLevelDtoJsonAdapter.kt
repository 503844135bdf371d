/*
 * Converts a SubscriptionLevelDto to and from a JSON object with the keys id, name, price, data
 * and externalApps, all of them required. While scanning, fromJson fills one local per key and
 * skips unknown keys. A key present with a JSON null throws unexpectedNull at once. After
 * endObject it constructs the DTO, throwing missingProperty for any key never seen. The Kotlin
 * property blocks is carried under the JSON key data, both when reading and when writing. toJson
 * emits the keys in the same order as options.
 */
package live.sollevel.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal
import live.sollevel.api.catalog.BlogSubscriptions.ExternalApps
import live.sollevel.api.catalog.BlogSubscriptions.SubscriptionLevelContent
import live.sollevel.api.catalog.BlogSubscriptions.SubscriptionLevelDto

class BlogSubscriptions_SubscriptionLevelDtoJsonAdapter(moshi: Moshi): JsonAdapter<SubscriptionLevelDto>()
{
	/**
	 * Index 3 is "data", the JSON name of the blocks property.
	 */
	val options: JsonReader.Options =
		JsonReader.Options.of("id", "name", "price", "data", "externalApps")

	/**
	 * name is also read and written through this adapter, since both are non-null strings.
	 */
	val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

	/**
	 * Each delegate adapter is looked up once, in the constructor, from the Moshi instance passed
	 * in.
	 */
	val priceAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "price")

	/**
	 * The list type is built with SubscriptionLevelContent as the element type, so each array
	 * entry is decoded by that type's adapter. The last argument, "blocks", is the property name
	 * Moshi reports in its messages.
	 */
	val blocksAdapter: JsonAdapter<List<SubscriptionLevelContent>> = moshi.adapter(
		Types.newParameterizedType(
			MutableList::class.java,
			SubscriptionLevelContent::class.java
		), emptySet(), "blocks"
	)

	val externalAppsAdapter: JsonAdapter<ExternalApps> = moshi.adapter(ExternalApps::class.java, emptySet(), "externalApps")

	override fun toString(): String {
		return "GeneratedJsonAdapter(BlogSubscriptions.SubscriptionLevelDto)"
	}

	override fun fromJson(reader: JsonReader): SubscriptionLevelDto {
		var id: String? = null
		var name: String? = null
		var price: BigDecimal? = null
		var blocks: List<SubscriptionLevelContent>? = null
		var externalApps: ExternalApps? = null
		reader.beginObject()
		while(reader.hasNext())
		{
			when(reader.selectName(options))
			{
				0 -> id = idAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("id", "id", reader)
				1 -> name = idAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("name", "name", reader)
				2 -> price = priceAdapter.fromJson(reader)
					?: throw Util.unexpectedNull(
						"price",
						"price", reader
					)
				// The error names both the property blocks and the JSON key data, so a failure can
				// be traced to either side.
				3 -> blocks = blocksAdapter.fromJson(reader)
					?: throw Util.unexpectedNull(
						"blocks",
						"data", reader
					)
				4 -> externalApps = externalAppsAdapter.fromJson(reader)
					?: throw Util.unexpectedNull(
						"externalApps",
						"externalApps", reader
					)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// The null checks run in argument order. When several keys are missing, the error names
		// the first one, so id is reported before name, then price, data and externalApps.
		return SubscriptionLevelDto(
			id ?: throw Util.missingProperty("id", "id", reader),
			name
				?: throw Util.missingProperty("name", "name", reader), price
				?: throw Util.missingProperty("price", "price", reader),
			blocks
				?: throw Util.missingProperty("blocks", "data", reader), externalApps
				?: throw Util.missingProperty("externalApps", "externalApps", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: SubscriptionLevelDto?) {
		if(value == null)
		{
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		idAdapter.toJson(writer, value.id)
		writer.name("name")
		idAdapter.toJson(writer, value.name)
		writer.name("price")
		priceAdapter.toJson(writer, value.price)
		// Writing under data rather than blocks keeps the output readable by fromJson.
		writer.name("data")
		blocksAdapter.toJson(writer, value.blocks)
		writer.name("externalApps")
		externalAppsAdapter.toJson(writer, value.externalApps)
		writer.endObject()
	}
}
