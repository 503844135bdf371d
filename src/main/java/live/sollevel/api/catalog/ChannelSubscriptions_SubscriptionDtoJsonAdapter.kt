/*
 * Converts ChannelSubscriptions.SubscriptionDto to and from a JSON object with the keys levelId,
 * offTime and nextPayTime. The constructor resolves one Moshi adapter per value type once, and
 * fromJson and toJson reuse them on every call. fromJson walks the object key by key and keeps the
 * last value seen for each key. It builds the DTO only after the object is closed, so levelId must
 * be present and non-null, while both times may be missing or null.
 */
package live.sollevel.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChannelSubscriptions_SubscriptionDtoJsonAdapter : JsonAdapter<ChannelSubscriptions.SubscriptionDto> {
    /**
     * Position in this list is the index selectName returns, so the branches in fromJson depend on
     * this order.
     */
    val options: JsonReader.Options
    val longAdapter: JsonAdapter<Long?>
    val stringAdapter: JsonAdapter<String>

    constructor(moshi: Moshi) : super() {
        options = JsonReader.Options.of("levelId", "offTime", "nextPayTime")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "levelId")
        // The boxed Long class gives an adapter that accepts JSON null, so offTime and nextPayTime
        // stay nullable.
        longAdapter = moshi.adapter(Long::class.javaObjectType, emptySet(), "offTime")
    }

    override fun fromJson(reader: JsonReader): ChannelSubscriptions.SubscriptionDto {
        var levelId: String? = null
        var offTime: Long? = null
        var nextPayTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val minIndex = reader.selectName(options)
            if (minIndex == -1) {
                // Unknown name: skip it together with its value
                reader.skipName()
                reader.skipValue()
            } else if (minIndex == 0) {
                levelId = stringAdapter.fromJson(reader)
                if (levelId == null) {
                    throw Util.unexpectedNull("levelId", "levelId", reader)
                }
            } else if (minIndex == 1) {
                offTime = longAdapter.fromJson(reader)
            } else if (minIndex == 2) {
                nextPayTime = longAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        if (levelId != null) {
            // Arguments are positional and differ from the JSON key order: for
            // {"levelId":"a","offTime":5} this yields SubscriptionDto(5, null, "a").
            return ChannelSubscriptions.SubscriptionDto(offTime, nextPayTime, levelId)
        } else {
            throw Util.missingProperty("levelId", "levelId", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChannelSubscriptions.SubscriptionDto?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("levelId")
            stringAdapter.toJson(writer, value_.levelId)
            writer.name("offTime")
            longAdapter.toJson(writer, value_.offTime)
            writer.name("nextPayTime")
            longAdapter.toJson(writer, value_.nextPayTime)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChannelSubscriptions.SubscriptionDto)"
    }
}
