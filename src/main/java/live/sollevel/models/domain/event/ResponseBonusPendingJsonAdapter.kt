/*
 * Reads and writes a JSON object whose data key holds a PendingBonus, and hands the inner value to
 * the adapter Moshi provides for PendingBonus. The wrapper requires data to be present and not
 * null, and it skips any other keys.
 */
package live.sollevel.models.domain.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.models.data.records.PendingBonus

class ResponseBonusPendingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseBonusPending>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Looked up once, when this adapter is built, and then reused for every read and write.
     */
    private val pendingBonusAdapter: JsonAdapter<PendingBonus> = moshi.adapter(
        PendingBonus::class.java,
        emptySet(),
        "data",
    )

    override fun toString(): String = "GeneratedJsonAdapter(ResponseBonusPending)"

    override fun fromJson(reader: JsonReader): ResponseBonusPending {
        var data_: PendingBonus? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If data appears twice, the later value replaces the first.
                0 -> data_ = pendingBonusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Whether data is missing is checked only after the object closes. Both {} and {"other":1}
        // throw missingProperty for data.
        reader.endObject()
        return ResponseBonusPending(
            data = data_
                    ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    /**
     * The output always has exactly one key, data.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseBonusPending?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        pendingBonusAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
