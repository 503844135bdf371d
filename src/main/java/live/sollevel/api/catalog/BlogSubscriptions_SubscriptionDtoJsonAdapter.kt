/*
 * Converts a SubscriptionDto to and from a JSON object with the keys levelId, offTime and
 * nextPayTime. fromJson matches each key by its index in options and stores the value in a local
 * variable. It builds the DTO only after endObject, so keys may arrive in any order and unknown
 * keys are skipped. levelId is required; the two time fields may be absent or null. toJson writes
 * the three keys in a fixed order.
 */
package live.sollevel.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.api.catalog.BlogSubscriptions.SubscriptionDto

class BlogSubscriptions_SubscriptionDtoJsonAdapter(moshi: Moshi): JsonAdapter<SubscriptionDto>()
{
	/**
	 * The index of each name must match its branch in fromJson: 0 is levelId, 1 is offTime, 2 is
	 * nextPayTime.
	 */
	val options: JsonReader.Options = JsonReader.Options.of("levelId", "offTime", "nextPayTime")

	val levelIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "levelId")

	/**
	 * The boxed Long type lets a JSON null become a Kotlin null. nextPayTime has the same type and
	 * is read and written through this adapter too.
	 */
	val offTimeAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "offTime")

	override fun toString(): String {
		return "GeneratedJsonAdapter(BlogSubscriptions.SubscriptionDto)"
	}

	override fun fromJson(reader: JsonReader): SubscriptionDto {
		var levelId: String? = null
		var offTime: Long? = null
		var nextPayTime: Long? = null
		reader.beginObject()
		while(reader.hasNext())
		{
			// selectName returns -1 for any key not listed in options.
			when(reader.selectName(options))
			{
				0 -> levelId = levelIdAdapter.fromJson(reader)
					?: throw Util.unexpectedNull(
					"levelId", "levelId",
					reader
				)
				1 -> offTime = offTimeAdapter.fromJson(reader)
				// If a key appears twice, the later value replaces the earlier one.
				2 -> nextPayTime = offTimeAdapter.fromJson(reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A missing levelId throws only here, after the whole object has been consumed. A levelId
		// given as JSON null has already thrown in the loop.
		return SubscriptionDto(
			levelId
				?: throw Util.missingProperty("levelId", "levelId", reader), offTime,
			nextPayTime
		)
	}

	override fun toJson(writer: JsonWriter, value: SubscriptionDto?) {
		if(value == null)
		{
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("levelId")
		levelIdAdapter.toJson(writer, value.levelId)
		writer.name("offTime")
		offTimeAdapter.toJson(writer, value.offTime)
		writer.name("nextPayTime")
		offTimeAdapter.toJson(writer, value.nextPayTime)
		writer.endObject()
	}
}
