/*
 * Converts a SubscriptionLevelDto to and from a JSON object with two required members, name and
 * price. fromJson walks the object once, matching each key against the options table and holding
 * the values in local variables. It builds the DTO only after the closing brace, so key order in
 * the input does not matter. toJson writes both members in a fixed order through the same
 * per-field adapters that reading uses.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class SubscriptionLevelDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionLevelDto>() {

    /**
     * The position of each name is the number matched in fromJson's when branches (0 is name, 1 is
     * price), so reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "price",
    )

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    private val priceAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "price",
    )

    override fun fromJson(reader: JsonReader): SubscriptionLevelDto {
        reader.beginObject()
        var name: String? = null
        var price: BigDecimal? = null

        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options without consuming it, so
            // skipName must run before skipValue; a key such as "currency" is dropped. If a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> name = nameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader,
                    )

                // An explicit JSON null for price fails here with unexpectedNull, while a missing
                // price fails after the loop with missingProperty, so the two errors tell a null
                // apart from an absent key.
                1 -> price = priceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "price",
                        "price",
                        reader,
                    )
            }
        }
        reader.endObject()
        return SubscriptionLevelDto(
            name = name ?: throw Util.missingProperty(
                "name",
                "name",
                reader,
            ),
            price = price ?: throw Util.missingProperty(
                "price",
                "price",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SubscriptionLevelDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(
            writer,
            value_.name,
        )
        writer.name("price")
        priceAdapter.toJson(
            writer,
            value_.price,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionLevelDto)"
}
