/*
 * Converts ChannelSubscriptions.SubscriptionLevelContent to and from a JSON object with the keys
 * type, content and url. Adapters are resolved once in the constructor. fromJson reads keys in any
 * order, skips unknown ones and constructs the object only after endObject, so a missing or null
 * type fails while content and url default to null. toJson writes all three keys in a fixed order.
 */
package live.sollevel.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import subscription.SubscriptionContentType

class ChannelSubscriptions_SubscriptionLevelContentJsonAdapter : JsonAdapter<ChannelSubscriptions.SubscriptionLevelContent> {
    val options: JsonReader.Options
    val stringAdapter: JsonAdapter<String?>
    val typeAdapter: JsonAdapter<SubscriptionContentType>

    constructor(moshi: Moshi) : super() {
        options = JsonReader.Options.of("type", "content", "url")
        typeAdapter = moshi.adapter(SubscriptionContentType::class.java, emptySet(), "type")
        // One nullable String adapter serves both content and url, since both hold strings that
        // may be null.
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "content")
    }

    override fun fromJson(reader: JsonReader): ChannelSubscriptions.SubscriptionLevelContent {
        var type: SubscriptionContentType? = null
        var content: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the options order: 0 is type, 1 is content and 2 is url; a repeated
            // key overwrites the earlier value.
            val minIndex = reader.selectName(options)
            if (minIndex == -1) {
                // Unknown name: skip it together with its value
                reader.skipName()
                reader.skipValue()
            } else if (minIndex == 0) {
                type = typeAdapter.fromJson(reader)
                if (type == null) {
                    throw Util.unexpectedNull("type", "type", reader)
                }
            } else if (minIndex == 1) {
                content = stringAdapter.fromJson(reader)
            } else if (minIndex == 2) {
                url = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The type check is repeated here because a document with no type key never reaches the
        // branch that throws unexpectedNull; for {"content":"x"} this throws missingProperty for
        // type.
        if (type != null) {
            return ChannelSubscriptions.SubscriptionLevelContent(type, content, url)
        } else {
            throw Util.missingProperty("type", "type", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChannelSubscriptions.SubscriptionLevelContent?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("type")
            typeAdapter.toJson(writer, value_.type)
            writer.name("content")
            stringAdapter.toJson(writer, value_.content)
            writer.name("url")
            stringAdapter.toJson(writer, value_.url)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChannelSubscriptions.SubscriptionLevelContent)"
    }
}
