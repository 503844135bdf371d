/*
 * Converts SubscriptionLevelDto to and from a JSON object in which the name and price keys are
 * both required. fromJson collects each key into a nullable local. It rejects an explicit null at
 * once, and rejects an absent key only after the object closes. toJson writes both keys through
 * the String and BigDecimal adapters, which are resolved from the Moshi instance at construction.
 */
package live.boosty.data.stream.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal
import com.squareup.moshi.internal.Util as JsonErrors

class SubscriptionLevelDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionLevelDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "price")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "price")

    override fun fromJson(reader: JsonReader): SubscriptionLevelDto {
        reader.beginObject()
        var name: String? = null
        var price: BigDecimal? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for either key throws at that key, while unknown keys are
                // skipped rather than rejected.
                0 -> name = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("name", "name", reader)
                1 -> price = bigDecimalAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("price"
                    , "price", reader)
            }
        }
        reader.endObject()
        // A key missing from the object throws only here, after endObject, so for example
        // {"name":"Gold"} fails on price.
        return SubscriptionLevelDto(
            name = name ?: throw JsonErrors.missingProperty("name", "name", reader),
            price = price ?: throw JsonErrors.missingProperty("price", "price", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionLevelDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("price")
        bigDecimalAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    /**
     * 42 = the 21-character prefix + the 20-character class name + the closing bracket.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SubscriptionLevelDto").append(')') }
}
