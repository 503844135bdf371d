/*
 * Reads and writes ChannelPointApi.ChannelPoint as a JSON object whose six keys must all be
 * present and non-null. Three child adapters cover the Int, String and Boolean fields, and one
 * String adapter is shared by all four text fields because they have the same type. fromJson
 * collects values into nullable locals in whatever order the keys arrive and builds the record
 * only after the object closes. toJson writes every key in a fixed order.
 */
package live.sollevel.chatapi.channelpoints

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChannelPointApi_ChannelPointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChannelPointApi.ChannelPoint>() {
    /**
     * Index order must match the when branches in fromJson, running from 0 for balance to 5 for
     * isInfinitAmount. The last entry is the JSON key, which differs from the property name
     * isInfiniteAmount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "balance",
        "smallUrl",
        "mediumUrl",
        "largeUrl",
        "name",
        "isInfinitAmount"
    )

    private val balanceAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "balance")

    /**
     * Created under the name smallUrl, yet reused for mediumUrl, largeUrl and name, which all
     * share its String type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "smallUrl")

    private val isInfiniteAmountAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isInfiniteAmount")

    override fun fromJson(reader: JsonReader): ChannelPointApi.ChannelPoint {
        var balance: Int? = null
        var smallUrl: String? = null
        var mediumUrl: String? = null
        var largeUrl: String? = null
        var name: String? = null
        var isInfiniteAmount: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any key throws at once through Util.unexpectedNull, naming both
                // the property and the JSON key, for example isInfiniteAmount and isInfinitAmount.
                0 -> balance = balanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "balance", "balance", reader
                )
                1 -> smallUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "smallUrl", "smallUrl", reader
                )
                2 -> mediumUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mediumUrl", "mediumUrl", reader
                )
                3 -> largeUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "largeUrl", "largeUrl", reader
                )
                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                5 -> isInfiniteAmount = isInfiniteAmountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isInfiniteAmount", "isInfinitAmount", reader
                    )
                -1 -> {
                    // An unknown key is consumed whole, name and then value, so the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null, and the first such field in this list throws
        // missingProperty. A value of false or 0 is kept, because only null counts as absent.
        return ChannelPointApi.ChannelPoint(
            balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
            smallUrl = smallUrl ?: throw Util.missingProperty("smallUrl", "smallUrl", reader),
            mediumUrl = mediumUrl ?: throw Util.missingProperty("mediumUrl", "mediumUrl", reader),
            largeUrl = largeUrl ?: throw Util.missingProperty("largeUrl", "largeUrl", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            isInfiniteAmount = isInfiniteAmount ?: throw Util.missingProperty(
                "isInfiniteAmount", "isInfinitAmount", reader
            )
        )
    }

    /**
     * A null record throws instead of being written as JSON null, and the message points callers
     * to nullSafe() for that case.
     */
    override fun toJson(writer: JsonWriter, value_: ChannelPointApi.ChannelPoint?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balance")
        balanceAdapter.toJson(writer, value_.balance)
        writer.name("smallUrl")
        stringAdapter.toJson(writer, value_.smallUrl)
        writer.name("mediumUrl")
        stringAdapter.toJson(writer, value_.mediumUrl)
        writer.name("largeUrl")
        stringAdapter.toJson(writer, value_.largeUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isInfinitAmount")
        isInfiniteAmountAdapter.toJson(writer, value_.isInfiniteAmount)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ChannelPointApi.ChannelPoint")
        append(')')
    }
}
