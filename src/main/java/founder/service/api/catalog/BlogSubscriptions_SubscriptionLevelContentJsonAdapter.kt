/*
 * Converts one content block of a subscription level, a JSON object keyed by "type", "content",
 * "modificator" and "url". Only type is required. The other three are nullable and become null
 * when they are absent or null in the JSON. TypeBlock and Modificator values are delegated to
 * adapters looked up from Moshi, and a single String adapter serves both content and url on
 * reading and on writing.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import founder.service.api.catalog.BlogSubscriptions.SubscriptionLevelContent
import founder.service.api.catalog.BlogSubscriptions.TypeBlock
import com.squareup.moshi.internal.Util
import live.boosty.domain.stream.chat.Modificator

class BlogSubscriptions_SubscriptionLevelContentJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionLevelContent>() {
    /**
     * Positions in this list (type 0, content 1, modificator 2, url 3) are the numbers that
     * fromJson's when matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "content", "modificator", "url")

    private val typeAdapter: JsonAdapter<TypeBlock> =
        moshi.adapter(
            TypeBlock::class.java,
            emptySet(), "type"
        )

    /**
     * Declared as String?, so it returns null for a JSON null; url reuses it because both fields
     * share this type.
     */
    private val contentAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "content"
        )

    private val modificatorAdapter: JsonAdapter<Modificator?> =
        moshi.adapter(
            Modificator::class.java,
            emptySet(), "modificator"
        )

    override fun fromJson(reader: JsonReader): SubscriptionLevelContent {
        reader.beginObject()
        var type: TypeBlock? = null
        var content: String? = null
        var modificator: Modificator? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // type is the only value null-checked inside the loop, so a null type fails at
                // once with unexpectedNull.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> content = contentAdapter.fromJson(reader)
                2 -> modificator = modificatorAdapter.fromJson(reader)
                // url has no adapter of its own and is read through contentAdapter.
                3 -> url = contentAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If type is present but nothing else, e.g. {"type": ...}, the result has content,
        // modificator and url all null.
        return SubscriptionLevelContent(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            content = content,
            modificator = modificator,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionLevelContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)

        writer.name("content")
        contentAdapter.toJson(writer, value_.content)

        writer.name("modificator")
        modificatorAdapter.toJson(writer, value_.modificator)

        writer.name("url")
        // Uses the same shared adapter as content, mirroring the read path.
        contentAdapter.toJson(writer, value_.url)

        writer.endObject()
    }

    override fun toString(): String {
        // 64 = 21 + 42 ("BlogSubscriptions.SubscriptionLevelContent") + 1.
        return buildString(64) {
            append("GeneratedJsonAdapter(")
            append("BlogSubscriptions.SubscriptionLevelContent")
            append(')')
        }
    }
}
