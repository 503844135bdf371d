/*
 * Maps Reason to and from a JSON object with Moshi. type is a required string; bonus is optional
 * and is handled by the adapter Moshi returns for Bonus. Unknown keys are skipped, and the result
 * is built after the closing brace.
 */
package live.sollevel.models.domain.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.models.data.records.Bonus

class ReasonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Reason>() {
    /**
     * Index 0 is type and index 1 is bonus, and fromJson's branches rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "bonus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type",
    )

    private val bonusAdapter: JsonAdapter<Bonus?> = moshi.adapter(
        Bonus::class.java,
        emptySet(),
        "bonus",
    )

    override fun toString(): String = "GeneratedJsonAdapter(Reason)"

    override fun fromJson(reader: JsonReader): Reason {
        var type: String? = null
        var bonus: Bonus? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for type fails at once; a type that never appears fails only after
                // endObject, with missingProperty.
                0 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> bonus = bonusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"type":"x","extra":1} gives Reason("x", null), and the extra key is
        // skipped.
        return Reason(
            type = type
                    ?: throw Util.missingProperty("type",
                        "type", reader),
            bonus = bonus,
        )
    }

    /**
     * Writes type first and then bonus.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: Reason?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("bonus")
        bonusAdapter.toJson(writer, value_.bonus)
        writer.endObject()
    }
}
