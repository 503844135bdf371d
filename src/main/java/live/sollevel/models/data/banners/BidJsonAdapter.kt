/*
 * Converts a Bid to and from a JSON object with the keys userBid, decisionId and bidder. One
 * delegate adapter per key is looked up from the Moshi instance at construction, and the nested
 * bidder goes through whatever adapter Moshi supplies for Bidder. Reading collects the values into
 * locals in any key order and builds the Bid only after the object closes. Writing emits the three
 * keys in a fixed order.
 */
package live.sollevel.models.data.banners

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class BidJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Bid>() {
    /**
     * selectName returns a position in this list, so the list must stay in step with the branches
     * in fromJson: 0 is userBid, 1 is decisionId and 2 is bidder.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userBid",
        "decisionId",
        "bidder",
    )

    private val userBidAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "userBid",
    )

    private val decisionIdAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "decisionId",
    )

    private val bidderAdapter: JsonAdapter<Bidder> = moshi.adapter(
        Bidder::class.java,
        emptySet(),
        "bidder",
    )

    override fun fromJson(reader: JsonReader): Bid {
        var userBid: Long? = null
        var decisionId: Int? = null
        var bidder: Bidder? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userBid = userBidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userBid", "userBid", reader)

                1 -> decisionId = decisionIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("decisionId", "decisionId", reader)

                2 -> bidder = bidderAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bidder", "bidder", reader)

                -1 -> {
                    // selectName gave -1, so the key is unknown and its name is still unread; both
                    // the name and its value are skipped. A repeated known key simply overwrites
                    // the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three keys are required. For example, an object that holds only userBid and bidder
        // throws here for decisionId.
        return Bid(
            userBid = userBid ?: throw Util.missingProperty("userBid", "userBid", reader),
            decisionId = decisionId ?: throw Util.missingProperty("decisionId", "decisionId", reader),
            bidder = bidder ?: throw Util.missingProperty("bidder", "bidder", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Bid?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userBid")
        userBidAdapter.toJson(writer, value_.userBid)
        writer.name("decisionId")
        decisionIdAdapter.toJson(writer, value_.decisionId)
        writer.name("bidder")
        bidderAdapter.toJson(writer, value_.bidder)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Bid)"
}
