/*
 * Converts SubscriptionsLevelsDto to and from a JSON object with one required array under
 * "subscriptionLevels". Each element is handled by the adapter Moshi resolves for
 * SubscriptionLevelForContent, so one invalid element fails the whole read. Unknown keys are
 * skipped, and presence is checked only after the object closes.
 */
package live.sollevel.models.data.accessRestriction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubscriptionsLevelsDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionsLevelsDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("subscriptionLevels")

    /**
     * Built once from the parameterized type List<SubscriptionLevelForContent>, so Moshi supplies
     * a collection adapter that wraps the element adapter.
     */
    private val nullableListOfSubscriptionLevelForContentAdapter: JsonAdapter<List<SubscriptionLevelForContent>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, SubscriptionLevelForContent::class.java
            ), emptySet(), "subscriptionLevels"
        )

    override fun fromJson(reader: JsonReader): SubscriptionsLevelsDto {
        var subscriptionLevels: List<SubscriptionLevelForContent>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subscriptionLevels = this.nullableListOfSubscriptionLevelForContentAdapter
                        .fromJson(reader)
                    // An explicit null array is rejected immediately; an empty array [] is
                    // accepted and yields an empty list.
                    if (subscriptionLevels == null) {
                        throw Util.unexpectedNull(
                            "subscriptionLevels", "subscriptionLevels", reader
                        )
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"levels":[]} skips the unknown key and fails here because subscriptionLevels
        // was never set.
        if (subscriptionLevels == null) {
            throw Util.missingProperty("subscriptionLevels", "subscriptionLevels", reader)
        }

        return SubscriptionsLevelsDto(subscriptionLevels)
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionsLevelsDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("subscriptionLevels")

        // The list is written as a JSON array, one object per level, in list order.
        this.nullableListOfSubscriptionLevelForContentAdapter.toJson(
            writer, value_.subscriptionLevels
        )

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionsLevelsDto)"
}
