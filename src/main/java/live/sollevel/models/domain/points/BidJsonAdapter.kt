/*
 * Converts Bid to and from a JSON object with the keys userBid, decisionId and bidder, delegating
 * each value to an adapter obtained from Moshi once at construction. fromJson accepts the keys in
 * any order, skips unknown keys, and only after endObject checks that all three were seen. toJson
 * writes the three keys in a fixed order and refuses a null Bid.
 */
package live.sollevel.models.domain.points

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class BidJsonAdapter(moshi: Moshi) : JsonAdapter<Bid>() {
    /**
     * Pre-encodes the key names; selectName returns the index in this list (0 userBid, 1
     * decisionId, 2 bidder) or -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userBid", "decisionId", "bidder")

    /**
     * Primitive long and int types are requested, so the numbers are read as plain values.
     */
    private val userBidAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "userBid")

    private val decisionIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "decisionId")

    private val bidderAdapter: JsonAdapter<Bidder> = moshi.adapter(Bidder::class.java, emptySet(), "bidder")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Bid {
        // The locals start null to mean not yet seen; a key that appears twice simply overwrites
        // the earlier value.
        var userBid: Long? = null
        var decisionId: Int? = null
        var bidder: Bidder? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result for a known key fails right away with unexpectedNull, whereas a
                // key that never appears fails later with missingProperty.
                0 -> userBid = userBidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userBid",
                        "userBid",
                        reader
                    )
                1 -> decisionId = decisionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "decisionId",
                        "decisionId",
                        reader
                    )
                2 -> bidder = bidderAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bidder",
                        "bidder",
                        reader
                    )
                -1 -> {
                    // For an unknown key both the name and its value must be skipped, so the
                    // reader is left on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"userBid":5,"bidder":{...}} ends the loop with decisionId still null, so this
        // throws missingProperty for decisionId.
        return Bid(
            userBid = userBid ?: throw Util.missingProperty("userBid", "userBid", reader),
            decisionId = decisionId ?: throw Util.missingProperty("decisionId", "decisionId", reader),
            bidder = bidder ?: throw Util.missingProperty("bidder", "bidder", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Bid?) {
        if (value == null) {
            // Null is refused here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("userBid")
        userBidAdapter.toJson(writer, value.userBid)
        writer.name("decisionId")
        decisionIdAdapter.toJson(writer, value.decisionId)
        writer.name("bidder")
        bidderAdapter.toJson(writer, value.bidder)
        writer.endObject()
    }

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Bid").append(')')
    }
}
