/*
 * Reads and writes SubscriberInfoDto as a JSON object whose three keys are all optional and
 * nullable. The two day counts share one Int adapter, and the level is delegated to
 * SubscriptionLevelDto's adapter. Unlike the Stream adapters, it never throws for null or absent
 * values, so an empty object {} yields a SubscriberInfoDto with all three fields null.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriberInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriberInfoDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "subscriptionDaysDuration",
            "paidSubscriptionDaysDuration",
            "subscriptionLevel",
        )

    /**
     * Asked for the boxed Integer type so a JSON null can come back as null; serves both duration
     * keys.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "subscriptionDaysDuration",
    )

    private val subscriptionLevelAdapter: JsonAdapter<SubscriptionLevelDto?> = moshi.adapter(
        SubscriptionLevelDto::class.java,
        emptySet(),
        "subscriptionLevel",
    )

    override fun fromJson(reader: JsonReader): SubscriberInfoDto {
        var subscriptionDaysDuration: Int? = null
        var paidSubscriptionDaysDuration: Int? = null
        var subscriptionLevel: SubscriptionLevelDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key keeps the last value read.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> subscriptionDaysDuration = integerAdapter.fromJson(reader)

                1 -> paidSubscriptionDaysDuration = integerAdapter.fromJson(reader)

                2 -> subscriptionLevel = subscriptionLevelAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Absent keys keep their initial null, so no presence check is needed before building.
        return SubscriberInfoDto(
            subscriptionDaysDuration = subscriptionDaysDuration,
            paidSubscriptionDaysDuration = paidSubscriptionDaysDuration,
            subscriptionLevel = subscriptionLevel
        )
    }

    /**
     * Writes all three keys, passing nulls on to the child adapters; a null SubscriberInfoDto
     * itself is refused.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriberInfoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("subscriptionDaysDuration")
        integerAdapter.toJson(writer, value_.subscriptionDaysDuration)

        writer.name("paidSubscriptionDaysDuration")
        integerAdapter.toJson(writer, value_.paidSubscriptionDaysDuration)

        writer.name("subscriptionLevel")
        subscriptionLevelAdapter.toJson(writer, value_.subscriptionLevel)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubscriberInfoDto)"
}
