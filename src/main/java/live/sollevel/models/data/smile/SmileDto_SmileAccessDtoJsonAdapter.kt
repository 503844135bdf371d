/*
 * Reads and writes the access block of a smile: a required "allowed" flag, a required "type" enum
 * read into smileAccessType, and an optional "subscriptionLevel" object. fromJson collects values
 * by key index in any order and checks the two required ones after the object closes. toJson
 * writes the three keys in a fixed order.
 */
package live.sollevel.models.data.smile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import live.sollevel.models.data.smile.SmileDto.SmileAccessDto

class SmileDto_SmileAccessDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SmileAccessDto>() {

    private val options: Options = Options.of("allowed", "type", "subscriptionLevel")

    /**
     * Looked up with the primitive boolean type, unlike the boxed one used for isAnimated in
     * SmileDtoJsonAdapter. The Elvis check below still rejects a null result.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "allowed")
    private val smileAccessTypeAdapter : JsonAdapter<SmileAccessDto.SmileAccessType> =
        moshi.adapter(SmileAccessDto.SmileAccessType::class.java, emptySet(), "smileAccessType")
    private val subscriptionLevelAdapter: JsonAdapter<SmileAccessDto.SubscriptionLevelDto> =
        moshi.adapter(SmileAccessDto.SubscriptionLevelDto::class.java, emptySet(), "subscriptionLevel")

    override fun fromJson(reader: JsonReader): SmileAccessDto {

        var allowed: Boolean? = null
        var smileAccessType: SmileAccessDto.SmileAccessType? = null
        var subscriptionLevel: SmileAccessDto.SubscriptionLevelDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allowed  = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("allowed", "allowed", reader)

                // The JSON key is "type" but the property is smileAccessType, so the error
                // messages name both.
                1 -> smileAccessType = smileAccessTypeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("smileAccessType", "type", reader)

                // There is no null check: the subscription level is stored as returned, and a
                // missing key leaves it null.
                2 -> subscriptionLevel = subscriptionLevelAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, an object with "allowed": true and a "type" builds with subscriptionLevel =
        // null, while one holding only "type" fails on allowed.
        return SmileAccessDto(
            allowed = allowed ?: throw missingProperty("allowed", "allowed", reader),
            smileAccessType = smileAccessType ?: throw missingProperty("smileAccessType", "type", reader),
            subscriptionLevel = subscriptionLevel,
        )
    }

    override fun toJson(writer: JsonWriter, value: SmileAccessDto?) {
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(SmileDto.SmileAccessDto)"
    }
}
