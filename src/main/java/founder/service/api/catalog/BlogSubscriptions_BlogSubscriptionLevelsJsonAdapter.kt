/*
 * Converts the JSON payload of the subscription-levels response into
 * BlogSubscriptions.BlogSubscriptionLevels and back. Three delegate adapters are built once from
 * the supplied Moshi: one for the level list, one for the subscription list, and a shared string
 * adapter for both ids. fromJson fills local holders key by key in any order, then builds the
 * object at the end. It fails if either list is null in the JSON or missing from it.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class BlogSubscriptions_BlogSubscriptionLevelsJsonAdapter(moshi: Moshi) : JsonAdapter<BlogSubscriptions.BlogSubscriptionLevels>() {

    /**
     * The order here fixes the indices matched in fromJson: 0 for "data", 1 for "subscriptions", 2
     * for "currentId" and 3 for "nextId".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "subscriptions", "currentId", "nextId", )

    private val subscriptionLevelsAdapter: JsonAdapter<List<BlogSubscriptions.SubscriptionLevelDto>> =
        moshi.adapter(
            /* type ->*/ Types.newParameterizedType(List::class.java, BlogSubscriptions.SubscriptionLevelDto::class.java),
            emptySet(), "subscriptionLevels" )

    private val subscriptionsAdapter: JsonAdapter<List<BlogSubscriptions.SubscriptionDto>> =
        moshi.adapter(
            /* type ->*/ Types.newParameterizedType(List::class.java, BlogSubscriptions.SubscriptionDto::class.java),
            emptySet(), "subscriptions" )

    /**
     * This one adapter serves both currentId and nextId. Its result may be null, and it is
     * assigned without any check.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "currentId" )

    override fun fromJson(reader: JsonReader): BlogSubscriptions.BlogSubscriptionLevels {
        reader.beginObject()
        var subscriptionLevels: List<BlogSubscriptions.SubscriptionLevelDto>? = null
        var subscriptions: List<BlogSubscriptions.SubscriptionDto>? = null
        var currentId: String? = null
        var nextId: String? = null
        // If a key repeats, the later value overwrites the earlier one, because each branch simply
        // reassigns its holder.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }			
                0 -> {
                    // An explicit "data": null fails right away with unexpectedNull and reports
                    // the Kotlin name together with the JSON name.
                    subscriptionLevels = subscriptionLevelsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subscriptionLevels", "data", reader )}			
                1 -> subscriptions = subscriptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subscriptions", "subscriptions", reader )			
                2 -> currentId = stringAdapter.fromJson(reader)			
                3 -> nextId = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required lists that never appeared fail here with missingProperty. For example, {"data":
        // []} with no "subscriptions" key throws for "subscriptions", while absent ids just stay
        // null.
        return BlogSubscriptions.BlogSubscriptionLevels(
            subscriptionLevels = subscriptionLevels ?: throw Util.missingProperty(
                    "subscriptionLevels", "data", reader ),
                    subscriptions = subscriptions ?: throw Util.missingProperty(
                    "subscriptions", "subscriptions", reader ),
            currentId = currentId,
            nextId = nextId,
        )
    }

    /**
     * Writing mirrors reading. The four keys always go out in options order, and the level list
     * goes back under "data".
     */
    override fun toJson(writer: JsonWriter, value: BlogSubscriptions.BlogSubscriptionLevels?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        subscriptionLevelsAdapter.toJson(writer, value.subscriptionLevels)
        writer.name("subscriptions")
        subscriptionsAdapter.toJson(writer, value.subscriptions)
        writer.name("currentId")
        stringAdapter.toJson(writer, value.currentId)
        writer.name("nextId")
        stringAdapter.toJson(writer, value.nextId)
        writer.endObject()
    }

    override fun toString(): String = buildString(62) {
            append("GeneratedJsonAdapter(BlogSubscriptions.BlogSubscriptionLevels)") }
}
