/*
 * Reads and writes a RewardApi.Reward as a flat JSON object of twelve keys, taking the key names
 * from options and handing each value to one of six shared Moshi adapters chosen by type. fromJson
 * collects values into local nullable variables in any key order, then builds the Reward once the
 * object closes, so required keys are checked only at the end. toJson writes all twelve keys in a
 * fixed order.
 */
package live.sollevel.chatapi.channelpoints

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RewardApi_RewardJsonAdapter(moshi: Moshi) : JsonAdapter<RewardApi.Reward>() {
    /**
     * selectName returns the position of a key in this list, so the when branches in fromJson
     * depend on this exact order, and inserting a key shifts every later index. The JSON key
     * "bgcolor" feeds the backgroundColor property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isAvailable",
            "bgcolor",
            "smallUrl",
            "isTextRequired",
            "price",
            "denyReason",
            "largeUrl",
            "description",
            "mediumUrl",
            "name",
            "repairTimeout",
            "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isAvailable")

    /**
     * Shared by backgroundColor and repairTimeout, both of which may be absent or null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "backgroundColor")

    /**
     * One adapter serves all six required string fields: smallUrl, largeUrl, description,
     * mediumUrl, name and id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "smallUrl")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "isTextRequired")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "price")

    private val denyReasonAdapter: JsonAdapter<RewardApi.DenyReason?> =
            moshi.adapter<RewardApi.DenyReason?>(RewardApi.DenyReason::class.java, emptySet(), "denyReason")

    public override fun fromJson(reader: JsonReader): RewardApi.Reward {
        var isAvailable: Boolean? = null
        var backgroundColor: Int? = null
        var smallUrl: String? = null
        var isTextRequired: Boolean? = null
        var price: Int? = null
        var denyReason: RewardApi.DenyReason? = null
        var largeUrl: String? = null
        var description: String? = null
        var mediumUrl: String? = null
        var name: String? = null
        var repairTimeout: Int? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For the required fields a JSON null is rejected at once, while for backgroundColor,
            // isTextRequired, denyReason and repairTimeout a null is stored and behaves like an
            // absent key. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> isAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isAvailable", "isAvailable", reader)
                1 -> backgroundColor = nullableIntAdapter.fromJson(reader)
                2 -> smallUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("smallUrl", "smallUrl", reader)
                3 -> isTextRequired = nullableBooleanAdapter.fromJson(reader)
                4 -> price = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "price", reader)
                5 -> denyReason = denyReasonAdapter.fromJson(reader)
                6 -> largeUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("largeUrl", "largeUrl", reader)
                7 -> description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                8 -> mediumUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mediumUrl", "mediumUrl", reader)
                9 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                10 -> repairTimeout = nullableIntAdapter.fromJson(reader)
                11 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Keys not in options, such as a field the server adds, are skipped together
                    // with their whole value so the rest of the object can still be read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required value still null here was never sent. For example, an object lacking
        // "price" throws missingProperty for price even if every other key is present.
        return RewardApi.Reward(
            isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable", reader),
            backgroundColor = backgroundColor,
            smallUrl = smallUrl ?: throw Util.missingProperty("smallUrl", "smallUrl", reader),
            isTextRequired = isTextRequired,
            price = price ?: throw Util.missingProperty("price", "price", reader),
            denyReason = denyReason,
            largeUrl = largeUrl ?: throw Util.missingProperty("largeUrl", "largeUrl", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            mediumUrl = mediumUrl ?: throw Util.missingProperty("mediumUrl", "mediumUrl", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            repairTimeout = repairTimeout,
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: RewardApi.Reward?) {
        // This adapter does not accept a null Reward itself; a caller that wants null output needs
        // the nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isAvailable")
        booleanAdapter.toJson(writer, value.isAvailable)
        writer.name("bgcolor")
        // Whether a null backgroundColor is written as "bgcolor": null or left out depends on the
        // writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.backgroundColor)
        writer.name("smallUrl")
        stringAdapter.toJson(writer, value.smallUrl)
        writer.name("isTextRequired")
        nullableBooleanAdapter.toJson(writer, value.isTextRequired)
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.name("denyReason")
        denyReasonAdapter.toJson(writer, value.denyReason)
        writer.name("largeUrl")
        stringAdapter.toJson(writer, value.largeUrl)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("mediumUrl")
        stringAdapter.toJson(writer, value.mediumUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("repairTimeout")
        nullableIntAdapter.toJson(writer, value.repairTimeout)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(RewardApi.Reward)"
}
