/*
 * Converts Smile.SmileAccess.SubscriptionLevel to and from a JSON object with the keys "id",
 * "price" and "name", holding the price as a BigDecimal. One String adapter serves both id and
 * name. Reading accepts the keys in any order, skips unknown ones and requires all three to be
 * present and non-null. Writing emits them in the order id, price, name.
 */
package live.boosty.domain.stream.chat.smile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class Smile_SmileAccess_SubscriptionLevelJsonAdapter(moshi: Moshi) :
    JsonAdapter<Smile.SmileAccess.SubscriptionLevel>() {
    /**
     * selectName returns indices in this order: 0 for id, 1 for price, 2 for name and -1 for
     * anything else. Reordering these names means changing the when branches below to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "price",
            "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "price")

    override fun fromJson(reader: JsonReader): Smile.SmileAccess.SubscriptionLevel {
        var id: String? = null
        var price: BigDecimal? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                // A JSON null price is rejected here, so the non-null rule is enforced by this
                // check rather than by the adapter.
                1 -> price = nullableBigDecimalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("price", "price", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order id, price, name. An object that lacks both price
        // and name therefore reports price.
        return Smile.SmileAccess.SubscriptionLevel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: Smile.SmileAccess.SubscriptionLevel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("price")
        nullableBigDecimalAdapter.toJson(writer, value.price)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.endObject()
    }

    /**
     * A capacity of 57 is the exact length: 21 for the prefix, 35 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("Smile.SmileAccess.SubscriptionLevel")
                .append(')')
    }
}
