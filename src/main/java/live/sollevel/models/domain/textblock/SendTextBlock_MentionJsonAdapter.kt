/*
 * Converts SendTextBlock.Mention to and from a JSON object whose keys type and id are both
 * required. Values are gathered into nullable locals while unknown names are skipped, and the
 * Mention is built only after the object closes.
 */
package live.sollevel.models.domain.textblock

import app.models.blocks.TextBlockType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendTextBlock_MentionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendTextBlock.Mention>() {
    /**
     * The indexes from selectName follow this order: 0 is type, 1 is id, and -1 is any other name.
     */
    private val options = JsonReader.Options.of(
        "type",
        "id",
    )

    private val typeAdapter: JsonAdapter<TextBlockType> =
        moshi.adapter(TextBlockType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): SendTextBlock.Mention {
        var type: TextBlockType? = null
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated id simply replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is reported here, while an explicit null is caught earlier in the loop, so
        // the two cases raise different errors.
        return SendTextBlock.Mention(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendTextBlock.Mention?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always puts type before id, whatever order the keys were read in.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SendTextBlock.Mention)"
}
