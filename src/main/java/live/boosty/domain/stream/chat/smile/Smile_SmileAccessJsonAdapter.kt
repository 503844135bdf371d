/*
 * Converts Smile.SmileAccess to and from a JSON object with the keys "allowed" and
 * "subscriptionLevel". Each value is handed to an adapter obtained from the given Moshi. Reading
 * matches names against a prebuilt options table and fills local nullable slots, then builds the
 * object only if both slots were set. Writing emits both keys in a fixed order.
 */
package live.boosty.domain.stream.chat.smile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Smile_SmileAccessJsonAdapter(moshi: Moshi) :
    JsonAdapter<Smile.SmileAccess>() {
    /**
     * The order of these names sets the indices selectName returns: 0 for "allowed", 1 for
     * "subscriptionLevel" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed",
            "subscriptionLevel")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "allowed")

    private val nullableSubscriptionLevelAdapter: JsonAdapter<Smile.SmileAccess.SubscriptionLevel> =
            moshi.adapter(Smile.SmileAccess.SubscriptionLevel::class.java, emptySet(),
            "subscriptionLevel")

    override fun fromJson(reader: JsonReader): Smile.SmileAccess {
        var allowed: Boolean? = null
        var subscriptionLevel: Smile.SmileAccess.SubscriptionLevel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, while an absent key fails
                // later with missingProperty. A repeated key keeps its last value.
                0 -> allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowed",
                        "allowed", reader)
                1 -> subscriptionLevel = nullableSubscriptionLevelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("subscriptionLevel", "subscriptionLevel", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Smile.SmileAccess(
                allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
                subscriptionLevel = subscriptionLevel ?:
                        throw Util.missingProperty("subscriptionLevel", "subscriptionLevel", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: Smile.SmileAccess?) {
        if (value == null) {
            // This adapter never writes JSON null itself, so a null value is rejected before any
            // output is produced.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowed")
        booleanAdapter.toJson(writer, value.allowed)

        writer.name("subscriptionLevel")
        nullableSubscriptionLevelAdapter.toJson(writer, value.subscriptionLevel)

        writer.endObject()
    }

    /**
     * A capacity of 39 is the exact length of the text: 21 characters of prefix, 17 for the type
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Smile.SmileAccess").append(')')
    }
}
