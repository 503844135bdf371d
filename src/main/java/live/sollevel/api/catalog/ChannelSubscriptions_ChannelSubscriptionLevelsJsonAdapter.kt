/*
 * Converts ChannelSubscriptionLevels to and from JSON for Moshi. Reading walks the object's keys,
 * matches each against a fixed options table by index, and hands each value to a per-field
 * delegate adapter. Only after the object ends does it check that both required lists were seen.
 * Writing emits all four keys in a fixed order. The delegate adapters are resolved once from the
 * Moshi instance at construction and reused for every call.
 */
package live.sollevel.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import live.sollevel.api.catalog.ChannelSubscriptions.ChannelSubscriptionLevels
import live.sollevel.api.catalog.ChannelSubscriptions.SubscriptionDto
import live.sollevel.api.catalog.ChannelSubscriptions.SubscriptionLevelDto

class ChannelSubscriptions_ChannelSubscriptionLevelsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChannelSubscriptionLevels>() {
    /**
     * Indexes here match the when branches in fromJson: 0 is "data", 1 is "subscriptions", 2 is
     * "currentId" and 3 is "nextId".
     */
    private val options = JsonReader.Options.of("data", "subscriptions", "currentId", "nextId")

    private val subscriptionLevelsAdapter: JsonAdapter<List<SubscriptionLevelDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SubscriptionLevelDto::class.java),
        emptySet(),
        "subscriptionLevels"
    )

    private val subscriptionsAdapter: JsonAdapter<List<SubscriptionDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SubscriptionDto::class.java),
        emptySet(), "subscriptions"

    )

    /**
     * Serves both currentId and nextId, since both are nullable strings.
     */
    private val currentIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currentId")

    override fun fromJson(reader: JsonReader): ChannelSubscriptionLevels {
        var subscriptionLevels: List<SubscriptionLevelDto>? = null
        var subscriptions: List<SubscriptionDto>? = null
        var currentId: String? = null
        var nextId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that key and its value are
            // skipped, so unknown fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required list throws here, while a key that never
                // appears is caught by missingProperty after the loop.
                0 -> subscriptionLevels = subscriptionLevelsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "subscriptionLevels",
                        "data",
                        reader
                    )

                1 -> subscriptions = subscriptionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subscriptions", "subscriptions", reader)

                // The nullable ids treat JSON null and an absent key alike and stay null.
                2 -> currentId = currentIdAdapter.fromJson(reader)
                3 -> nextId = currentIdAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If a key repeats, the last value read wins, because each branch simply overwrites its
        // local variable.
        return ChannelSubscriptionLevels(
            subscriptionLevels = subscriptionLevels
                ?: throw Util.missingProperty("subscriptionLevels", "data", reader),
            subscriptions = subscriptions
                ?: throw Util.missingProperty("subscriptions", "subscriptions", reader),
            currentId = currentId,
            nextId = nextId,
        )
    }

    override fun toJson(writer: JsonWriter, value: ChannelSubscriptionLevels?) {
        // Null values are rejected here, so a caller that needs null output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        subscriptionLevelsAdapter.toJson(writer, value.subscriptionLevels)
        writer.name("subscriptions")
        subscriptionsAdapter.toJson(writer, value.subscriptions)
        writer.name("currentId")
        currentIdAdapter.toJson(writer, value.currentId)
        writer.name("nextId")
        currentIdAdapter.toJson(writer, value.nextId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChannelSubscriptions.ChannelSubscriptionLevels)"
    }
}
