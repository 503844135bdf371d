/*
 * Converts ChannelSubscriptions.SubscriptionLevelDto to and from a JSON object with the keys id,
 * name, price, data and externalApps, where the JSON key data holds the property blocks. The
 * constructor resolves an adapter for each value type from Moshi, including a parameterized one
 * for the list of SubscriptionLevelContent items, and both directions reuse them. fromJson
 * collects values in any key order, rejects an explicit null for every key, and checks that all
 * five are present after the object closes. toJson writes the keys back under their JSON names, so
 * data round-trips to blocks.
 */
package live.sollevel.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class ChannelSubscriptions_SubscriptionLevelDtoJsonAdapter : JsonAdapter<ChannelSubscriptions.SubscriptionLevelDto> {
    val options: JsonReader.Options
    /**
     * Price is read as BigDecimal, so the Moshi instance must supply an adapter for it; the lookup
     * happens in the constructor, so a missing one fails there and not while parsing.
     */
    val bigDecimalAdapter: JsonAdapter<BigDecimal?>
    val externalAppsAdapter: JsonAdapter<ChannelSubscriptions.ExternalApps>
    val listAdapter: JsonAdapter<List<ChannelSubscriptions.SubscriptionLevelContent>?>
    val stringAdapter: JsonAdapter<String>

    constructor(moshi: Moshi) : super() {
        // This order fixes the selectName index: 0 is id, 1 is name, 2 is price, 3 is data and 4
        // is externalApps.
        options = JsonReader.Options.of("id", "name", "price", "data", "externalApps")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
        bigDecimalAdapter = moshi.adapter(BigDecimal::class.java, emptySet(), "price")
        // The list type is built as a parameterized type so Moshi picks the item adapter for
        // SubscriptionLevelContent rather than reading the elements as untyped values.
        val type = Types.newParameterizedType(List::class.java, ChannelSubscriptions.SubscriptionLevelContent::class.java)
        listAdapter = moshi.adapter(type, emptySet(), "blocks")
        externalAppsAdapter = moshi.adapter(ChannelSubscriptions.ExternalApps::class.java, emptySet(), "externalApps")
    }

    override fun fromJson(reader: JsonReader): ChannelSubscriptions.SubscriptionLevelDto {
        var id: String? = null
        var name: String? = null
        var price: BigDecimal? = null
        var blocks: List<ChannelSubscriptions.SubscriptionLevelContent>? = null
        var externalApps: ChannelSubscriptions.ExternalApps? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val minIndex = reader.selectName(options)
            if (minIndex == -1) {
                // Unknown name: skip it together with its value
                reader.skipName()
                reader.skipValue()
            } else if (minIndex == 0) {
                id = stringAdapter.fromJson(reader)
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader)
                }
            } else if (minIndex == 1) {
                name = stringAdapter.fromJson(reader)
                if (name == null) {
                    throw Util.unexpectedNull("name", "name", reader)
                }
            } else if (minIndex == 2) {
                price = bigDecimalAdapter.fromJson(reader)
                if (price == null) {
                    throw Util.unexpectedNull("price", "price", reader)
                }
            } else if (minIndex == 3) {
                blocks = listAdapter.fromJson(reader)
                if (blocks == null) {
                    // The error names both the property blocks and the JSON key data, so the
                    // failure points to the key used in the payload.
                    throw Util.unexpectedNull("blocks", "data", reader)
                }
            } else if (minIndex == 4) {
                externalApps = externalAppsAdapter.fromJson(reader)
                if (externalApps == null) {
                    throw Util.unexpectedNull("externalApps", "externalApps", reader)
                }
            }
        }
        reader.endObject()
        // Presence is checked in a fixed order, so when several keys are absent only the first in
        // this order is reported; an object holding only name reports id as missing.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (price == null) {
            throw Util.missingProperty("price", "price", reader)
        }
        if (blocks == null) {
            throw Util.missingProperty("blocks", "data", reader)
        }
        if (externalApps != null) {
            return ChannelSubscriptions.SubscriptionLevelDto(id, name, price, blocks, externalApps)
        } else {
            throw Util.missingProperty("externalApps", "externalApps", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChannelSubscriptions.SubscriptionLevelDto?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value_.id)
            writer.name("name")
            stringAdapter.toJson(writer, value_.name)
            writer.name("price")
            bigDecimalAdapter.toJson(writer, value_.price)
            // The property blocks is written under the JSON key data, matching the key fromJson
            // reads.
            writer.name("data")
            listAdapter.toJson(writer, value_.blocks)
            writer.name("externalApps")
            externalAppsAdapter.toJson(writer, value_.externalApps)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChannelSubscriptions.SubscriptionLevelDto)"
    }
}
