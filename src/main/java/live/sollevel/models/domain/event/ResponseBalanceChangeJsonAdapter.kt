/*
 * Reads and writes a BalanceChange stored in a JSON object's data key, and uses Moshi's
 * BalanceChange adapter for the inner object. data is required and may not be null; other keys are
 * skipped.
 */
package live.sollevel.models.domain.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseBalanceChangeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseBalanceChange>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val balanceChangeAdapter: JsonAdapter<BalanceChange> = moshi.adapter(
        BalanceChange::class.java,
        emptySet(),
        "data",
    )

    override fun toString(): String = "GeneratedJsonAdapter(ResponseBalanceChange)"

    override fun fromJson(reader: JsonReader): ResponseBalanceChange {
        // The error calls pass data_ as the property name and data as the JSON name.
        var data_: BalanceChange? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for data fails here. Errors from parsing the inner object pass
                // straight up to the caller.
                0 -> data_ = balanceChangeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // For example, {"data":{"balance":3,"delta":1}} gives a wrapper around BalanceChange(3, 1,
        // null), while {} fails with missingProperty.
        reader.endObject()
        return ResponseBalanceChange(
            data = data_
                    ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseBalanceChange?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        balanceChangeAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
