/*
 * Maps SubscriptionDto to and from a JSON object with a required string "levelId" and an optional
 * number "offTime". fromJson collects both values while scanning keys in any order and skips
 * unknown ones. It builds the object once the closing brace is read. toJson always writes both
 * keys, passing offTime to its adapter even when it is null.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import founder.service.api.catalog.BlogSubscriptions.SubscriptionDto
import com.squareup.moshi.internal.Util

class BlogSubscriptions_SubscriptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("levelId", "offTime")

    private val levelIdAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "levelId"
        )

    /**
     * javaObjectType asks for the boxed java.lang.Long adapter instead of the primitive long one,
     * so that adapter can yield null for offTime.
     */
    private val offTimeAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(), "offTime"
        )

    override fun fromJson(reader: JsonReader): SubscriptionDto {
        reader.beginObject()
        var levelId: String? = null
        var offTime: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> levelId = levelIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("levelId", "levelId", reader)
                // There is no null check here, so an explicit null and an absent key both leave
                // offTime null.
                1 -> offTime = offTimeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only levelId can raise missingProperty: {"offTime": 5} fails, while {"levelId": "a"}
        // gives offTime = null.
        return SubscriptionDto(
            levelId = levelId ?: throw Util.missingProperty("levelId", "levelId", reader),
            offTime = offTime
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionDto?) {
        // Null input throws instead of being written; use nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("levelId")
        levelIdAdapter.toJson(writer, value_.levelId)

        writer.name("offTime")
        offTimeAdapter.toJson(writer, value_.offTime)

        writer.endObject()
    }

    override fun toString(): String {
        // 55 = 21 + 33 ("BlogSubscriptions.SubscriptionDto") + 1.
        return buildString(55) {
            append("GeneratedJsonAdapter(")
            append("BlogSubscriptions.SubscriptionDto")
            append(')')
        }
    }
}
