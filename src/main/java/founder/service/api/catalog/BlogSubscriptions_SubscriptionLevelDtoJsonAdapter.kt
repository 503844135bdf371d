/*
 * Converts a subscription level, a JSON object with keys "id", "name", "price", "data" and
 * "externalApps", all required and non-null. fromJson gathers each value into a nullable local
 * while iterating keys in any order, then builds the object at the end. Input order therefore does
 * not matter, but every key must appear. Nested values go through adapters obtained from the Moshi
 * instance: a list adapter for the content blocks and the ExternalApps adapter for the apps
 * object. toJson writes the five keys in the same fixed order.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import founder.service.api.catalog.BlogSubscriptions.ExternalApps
import founder.service.api.catalog.BlogSubscriptions.SubscriptionLevelContent
import founder.service.api.catalog.BlogSubscriptions.SubscriptionLevelDto
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class BlogSubscriptions_SubscriptionLevelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionLevelDto>() {
    /**
     * Index 3 is "data", the JSON name of the blocks property; the when branches depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price", "data", "externalApps")

    /**
     * Shared by id and name, since both are non-null strings.
     */
    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "id"
        )

    /**
     * Moshi's built-in adapters do not cover BigDecimal, so the Moshi passed in must already have
     * one registered, or this lookup fails when the adapter is constructed.
     */
    private val priceAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(
            BigDecimal::class.java,
            emptySet(), "price"
        )

    /**
     * Types.newParameterizedType builds the List<SubscriptionLevelContent> type at runtime, so
     * Moshi supplies a list adapter that applies the content-block adapter to each element.
     */
    private val blocksAdapter: JsonAdapter<List<SubscriptionLevelContent>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SubscriptionLevelContent::class.java
            ),
            emptySet(), "blocks"
        )

    private val externalAppsAdapter: JsonAdapter<ExternalApps> =
        moshi.adapter(
            ExternalApps::class.java,
            emptySet(), "externalApps"
        )

    override fun fromJson(reader: JsonReader): SubscriptionLevelDto {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var price: BigDecimal? = null
        var blocks: List<SubscriptionLevelContent>? = null
        var externalApps: ExternalApps? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // name is read with idAdapter; its error labels use "name" for both the property
                // and the key.
                1 -> name = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                // Error messages carry both names here: the property "blocks" and the JSON key
                // "data".
                3 -> blocks = blocksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blocks", "data", reader)
                4 -> externalApps =
                    externalAppsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalApps", "externalApps", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so if both id and price are absent the error
        // reports id.
        return SubscriptionLevelDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            blocks = blocks ?: throw Util.missingProperty("blocks", "data", reader),
            externalApps = externalApps ?: throw Util.missingProperty("externalApps", "externalApps", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionLevelDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)

        writer.name("name")
        idAdapter.toJson(writer, value_.name)

        writer.name("price")
        priceAdapter.toJson(writer, value_.price)

        // Written under "data", not "blocks", so that the output uses the key fromJson expects.
        writer.name("data")
        blocksAdapter.toJson(writer, value_.blocks)

        writer.name("externalApps")
        externalAppsAdapter.toJson(writer, value_.externalApps)

        writer.endObject()
    }

    override fun toString(): String {
        // 60 = 21 + 38 ("BlogSubscriptions.SubscriptionLevelDto") + 1.
        return buildString(60) {
            append("GeneratedJsonAdapter(")
            append("BlogSubscriptions.SubscriptionLevelDto")
            append(')')
        }
    }
}
