/*
 * Converts CampaignData to and from JSON for the five keys id, currentProgress, isGoalReached,
 * products and currentRuleRequestState. Reading collects each known value into a nullable local as
 * its key appears, in any order, and builds the object after endObject, throwing if any of the
 * five is absent. goal is neither read nor written, so a decoded value always carries the
 * constructor default of 0.
 */
package live.sollevel.models.domain.boxes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CampaignDataJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignData>() {
    /**
     * selectName returns the position in this list, which the when branches 0 to 4 rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "currentProgress", "isGoalReached", "products", "currentRuleRequestState")
    /**
     * This one Int adapter serves both id and currentProgress.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isGoalReached")
    /**
     * The list type is built with Types.newParameterizedType, so Moshi looks up an adapter for a
     * List of Product rather than for a raw List.
     */
    private val productListAdapter: JsonAdapter<List<Product>> = moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java),
        emptySet(), "products")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currentRuleRequestState")

    override fun fromJson(reader: JsonReader): CampaignData {
        reader.beginObject()
        var id: Int? = null
        var currentProgress: Int? = null
        var isGoalReached: Boolean? = null
        var products: List<Product>? = null
        var currentRuleRequestState: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, goal included, are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> currentProgress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentProgress", "currentProgress", reader)
                2 -> isGoalReached = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGoalReached", "isGoalReached", reader)
                // A JSON null for any field throws unexpectedNull at once; an empty array is
                // accepted as an empty list.
                3 -> products = productListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
                4 -> currentRuleRequestState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentRuleRequestState", "currentRuleRequestState",
                    reader)
            }
        }
        reader.endObject()
        // Example: a payload missing currentRuleRequestState gets through the loop but throws
        // missingProperty here.
        return CampaignData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            currentProgress = currentProgress ?: throw Util.missingProperty("currentProgress", "currentProgress", reader),
            isGoalReached = isGoalReached ?: throw Util.missingProperty("isGoalReached", "isGoalReached", reader),
            products = products ?: throw Util.missingProperty("products", "products", reader),
            currentRuleRequestState = currentRuleRequestState ?: throw Util.missingProperty("currentRuleRequestState", "currentRuleRequestState", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CampaignData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("currentProgress")
        intAdapter.toJson(writer, value_.currentProgress)
        writer.name("isGoalReached")
        booleanAdapter.toJson(writer, value_.isGoalReached)
        writer.name("products")
        // Key order in the output is fixed by these calls, whatever order the input had.
        productListAdapter.toJson(writer, value_.products)
        writer.name("currentRuleRequestState")
        stringAdapter.toJson(writer, value_.currentRuleRequestState)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(34).append("GeneratedJsonAdapter(").append("CampaignData").append(')').toString()
}
