/*
 * Converts the subscription level object, in which id, price and name are all required and
 * non-null. Keys can come in any order and unknown ones are skipped. Presence is checked after
 * endObject, and toJson writes id, price and name in that order.
 */
package live.sollevel.models.data.smile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

import java.math.BigDecimal

class SmileDto_SmileAccessDto_SubscriptionLevelDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SmileDto.SmileAccessDto.SubscriptionLevelDto>() {

    private val options: Options = Options.of("id", "price", "name")

    /**
     * One String adapter serves both id and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Moshi has no built-in BigDecimal adapter, so this lookup fails, and with it the construction
     * of this adapter, unless the Moshi passed in can supply one.
     */
    private val priceAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "price")

    override fun fromJson(reader: JsonReader): SmileDto.SmileAccessDto.SubscriptionLevelDto {
        var id: String? = null
        var price: BigDecimal? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and an explicit null for any of the
                // three fields fails at once.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

                1 -> price = priceAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price", reader)

                2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, an object with "id" and "name" but no "price" is read to its end and then
        // fails on price.
        return SmileDto.SmileAccessDto.SubscriptionLevelDto(
            id = id ?: throw missingProperty("id", "id", reader),
            price = price ?: throw missingProperty("price", "price", reader),
            name = name ?: throw missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SmileDto.SmileAccessDto.SubscriptionLevelDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("price")
        // The price is written by the BigDecimal adapter, so its JSON form depends on that
        // adapter.
        priceAdapter.toJson(writer, value.price)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SmileDto.SmileAccessDto.SubscriptionLevelDto)"
    }
}
