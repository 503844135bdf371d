/*
 * Converts Smile.SmileAccess to and from JSON objects for Moshi, in the same pattern as the Smile
 * adapter: keys are scanned once into nullable locals, then the object is built. The JSON key
 * "type" maps to the Kotlin property smileAccessType, so its error messages name both. The fields
 * allowed and type are required, and subscriptionLevel is optional.
 */
package live.sollevel.models.domain.smile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ktlint-disable */
/** ktlint-disable max-line-length */
/** ktlint-disable no-consecutive-comments */
/** ktlint-disable spacing-between-declarations-with-comments */
class Smile_SmileAccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Smile.SmileAccess>() {
    /**
     * Indexes 0 to 2 in fromJson follow this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed",
            "type",
            "subscriptionLevel")

    /**
     * Primitive Boolean adapter, matching the non-null allowed property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "allowed")

    private val smileAccessTypeAdapter: JsonAdapter<Smile.SmileAccess.SmileAccessType> =
            moshi.adapter(Smile.SmileAccess.SmileAccessType::class.java, emptySet(),
            "smileAccessType")

    private val subscriptionLevelAdapter: JsonAdapter<Smile.SmileAccess.SubscriptionLevel?> =
            moshi.adapter(Smile.SmileAccess.SubscriptionLevel::class.java, emptySet(),
            "subscriptionLevel")

    override fun fromJson(reader: JsonReader): Smile.SmileAccess {
        var allowed: Boolean? = null
        var smileAccessType: Smile.SmileAccess.SmileAccessType? = null
        var subscriptionLevel: Smile.SmileAccess.SubscriptionLevel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowed",
                        "allowed", reader)
                // An explicit null for type throws, reported under both smileAccessType and type.
                1 -> smileAccessType = smileAccessTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("smileAccessType", "type", reader)
                // Nullable: a null or absent subscriptionLevel stays null.
                2 -> subscriptionLevel = subscriptionLevelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both required fields are absent, the missing allowed is reported before the missing
        // type.
        return Smile.SmileAccess(
            allowed = allowed ?: throw Util.missingProperty("allowed", "allowed", reader),
            smileAccessType = smileAccessType ?: throw Util.missingProperty("smileAccessType",
                    "type", reader),
            subscriptionLevel = subscriptionLevel
        )
    }

    /**
     * Writes allowed, type and subscriptionLevel in that order; a null value throws instead of
     * writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Smile.SmileAccess?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowed")
        booleanAdapter.toJson(writer, value.allowed)
        writer.name("type")
        smileAccessTypeAdapter.toJson(writer, value.smileAccessType)
        writer.name("subscriptionLevel")
        subscriptionLevelAdapter.toJson(writer, value.subscriptionLevel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Smile.SmileAccess)"
}
