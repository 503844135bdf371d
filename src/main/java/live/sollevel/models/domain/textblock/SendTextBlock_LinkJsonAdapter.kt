/*
 * Converts SendTextBlock.Link to and from a JSON object with the keys type, content and url.
 * Reading fills nullable locals key by key and builds the Link only after the object closes.
 * Writing emits the three keys in a fixed order, using the same two field adapters.
 */
package live.sollevel.models.domain.textblock

import app.models.blocks.TextBlockType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendTextBlock_LinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendTextBlock.Link>() {
    /**
     * The key order here fixes the indexes that selectName returns: 0 is type, 1 is content, 2 is
     * url, and -1 is any other name.
     */
    private val options = JsonReader.Options.of(
        "type",
        "content",
        "url",
    )

    private val typeAdapter: JsonAdapter<TextBlockType> =
        moshi.adapter(TextBlockType::class.java, emptySet(), "type")

    /**
     * This one String adapter serves both content and url.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): SendTextBlock.Link {
        var type: TextBlockType? = null
        var content: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null for any key
            // throws at once.
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )
                1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "content", "content", reader
                )
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url", "url", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after the whole object has been consumed; for an
        // object holding just type and url, missingProperty reports content.
        return SendTextBlock.Link(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    /**
     * Null input throws; only a nullSafe() wrapper turns it into JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SendTextBlock.Link?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SendTextBlock.Link)"
}
