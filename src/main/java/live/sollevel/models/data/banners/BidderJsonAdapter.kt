/*
 * Reads and writes a Bidder as a JSON object with the string keys id and nick. One String adapter
 * from Moshi serves both keys because they share a type. Keys may come in any order and unknown
 * keys are skipped. Both values must be present and non-null, or reading throws.
 */
package live.sollevel.models.data.banners

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class BidderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Bidder>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "nick",
    )

    /**
     * The name argument only labels lookup errors; this same adapter also handles nick.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    override fun fromJson(reader: JsonReader): Bidder {
        var id: String? = null
        var nick: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> nick = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nick", "nick", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Bidder(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            nick = nick ?: throw Util.missingProperty("nick", "nick", reader),
        )
    }

    /**
     * A null Bidder is refused here; callers that need a JSON null wrap the adapter with
     * nullSafe(). The output order is always id, then nick.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: Bidder?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("nick")
        stringAdapter.toJson(writer, value_.nick)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Bidder)"
}
