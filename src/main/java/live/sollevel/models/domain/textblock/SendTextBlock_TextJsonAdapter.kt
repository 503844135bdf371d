/*
 * Converts SendTextBlock.Text to and from a JSON object with the keys type, content and
 * modificator. Type and content are required, while modificator may be null or absent and is then
 * left null. Reading gathers values into nullable locals and builds the Text after the object
 * closes. Writing emits the keys in declaration order.
 */
package live.sollevel.models.domain.textblock

import app.models.blocks.BlockType
import app.models.blocks.TextBlockType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendTextBlock_TextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendTextBlock.Text>() {
    /**
     * These positions give the selectName results: 0 is type, 1 is content, 2 is modificator, and
     * -1 is anything else.
     */
    private val options = JsonReader.Options.of(
        "type",
        "content",
        "modificator",
    )

    private val typeAdapter: JsonAdapter<TextBlockType> =
        moshi.adapter(TextBlockType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "content")

    /**
     * This is declared as BlockType? so that a null result is a normal value, not an error.
     */
    private val nullableBlockTypeAdapter: JsonAdapter<BlockType?> =
        moshi.adapter(BlockType::class.java, emptySet(), "modificator")

    override fun fromJson(reader: JsonReader): SendTextBlock.Text {
        var type: TextBlockType? = null
        var content: String? = null
        var modificator: BlockType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and a JSON null for type or content
                // throws immediately.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )
                1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "content", "content", reader
                )
                2 -> modificator = nullableBlockTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with only type and content yields a Text whose modificator is null; if content
        // is missing, missingProperty throws.
        return SendTextBlock.Text(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            modificator = modificator
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendTextBlock.Text?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        // The modificator key is written even when null; whether null appears in the output is up
        // to the writer's serializeNulls setting.
        writer.name("modificator")
        nullableBlockTypeAdapter.toJson(writer, value_.modificator)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SendTextBlock.Text)"
}
