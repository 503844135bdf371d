/*
 * Reads and writes BalanceChange as a JSON object with Moshi. Integer balance and delta are
 * required; reason may be missing or null. Unknown keys are skipped, and the object is built only
 * after its closing brace.
 */
package live.sollevel.models.domain.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BalanceChangeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BalanceChange>() {
    /**
     * fromJson's branches 0 to 2 follow this order, because selectName returns a key's position in
     * the list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("balance", "delta", "reason")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "balance",
    )

    private val reasonAdapter: JsonAdapter<Reason?> = moshi.adapter(
        Reason::class.java,
        emptySet(),
        "reason",
    )

    override fun toString(): String = "GeneratedJsonAdapter(BalanceChange)"

    override fun fromJson(reader: JsonReader): BalanceChange {
        var balance: Int? = null
        var delta: Int? = null
        var reason: Reason? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null balance or delta stops the read with an exception; it never defaults to
                // 0.
                0 -> balance = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("balance",
                            "balance", reader)
                1 -> delta = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("delta", "delta", reader)
                // If the key is absent, reason stays null.
                2 -> reason = reasonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A missing balance or delta fails here. For example, {"balance":10} throws
        // missingProperty for delta, while {"balance":10,"delta":-5} gives BalanceChange(10, -5,
        // null).
        reader.endObject()
        return BalanceChange(
            balance = balance
                    ?: throw Util.missingProperty("balance",
                        "balance", reader),
            delta = delta
                    ?: throw Util.missingProperty("delta",
                        "delta", reader),
            reason = reason,
        )
    }

    /**
     * The output keys always come in this order: balance, delta, reason.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: BalanceChange?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balance")
        intAdapter.toJson(writer, value_.balance)
        writer.name("delta")
        intAdapter.toJson(writer, value_.delta)
        writer.name("reason")
        reasonAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
