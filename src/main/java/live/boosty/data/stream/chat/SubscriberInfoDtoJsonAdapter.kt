/*
 * Converts SubscriberInfoDto to and from a JSON object with three optional keys. Reading goes
 * through the object's keys once and matches each one against the options table. It sends each
 * value to the Int or SubscriptionLevelDto adapter, then builds the object after the closing
 * brace. Writing emits all three keys in a fixed order.
 */
package live.boosty.data.stream.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriberInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriberInfoDto>() {
    /**
     * The order of keys here sets the indices matched in fromJson's when, so 0, 1 and 2 must stay
     * in step with this list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("subscriptionDaysDuration", "paidSubscriptionDaysDuration",
            "subscriptionLevel")
    /**
     * Looked up once from the Moshi instance and shared by both day-count keys.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "subscriptionDaysDuration")
    private val subscriptionLevelDtoAdapter: JsonAdapter<SubscriptionLevelDto?> =
        moshi.adapter<SubscriptionLevelDto?>(SubscriptionLevelDto::class.java, emptySet(),
            "subscriptionLevel")

    override fun fromJson(reader: JsonReader): SubscriberInfoDto {
        reader.beginObject()
        var subscriptionDaysDuration: Int? = null
        var paidSubscriptionDaysDuration: Int? = null
        var subscriptionLevel: SubscriptionLevelDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> subscriptionDaysDuration = nullableIntAdapter.fromJson(reader)
                1 -> paidSubscriptionDaysDuration = nullableIntAdapter.fromJson(reader)
                2 -> subscriptionLevel = subscriptionLevelDtoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its field null, and a repeated key keeps its last
        // value.
        return SubscriberInfoDto(
            subscriptionDaysDuration = subscriptionDaysDuration,
            paidSubscriptionDaysDuration = paidSubscriptionDaysDuration,
            subscriptionLevel = subscriptionLevel
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriberInfoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionDaysDuration")
        nullableIntAdapter.toJson(writer, value_.subscriptionDaysDuration)
        writer.name("paidSubscriptionDaysDuration")
        nullableIntAdapter.toJson(writer, value_.paidSubscriptionDaysDuration)
        writer.name("subscriptionLevel")
        subscriptionLevelDtoAdapter.toJson(writer, value_.subscriptionLevel)
        writer.endObject()
    }

    /**
     * The capacity of 39 is the exact length of the result: 21 characters for the prefix, 17 for
     * the class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SubscriberInfoDto").append(')')
    }
}
