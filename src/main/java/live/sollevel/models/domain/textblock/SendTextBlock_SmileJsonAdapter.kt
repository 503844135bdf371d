/*
 * Converts SendTextBlock.Smile to and from a JSON object with the keys id, name and type, where
 * only name may be null or absent. Reading fills nullable locals, skips unknown names and builds
 * the Smile after the object closes. Writing emits id, name and type in that order.
 */
package live.sollevel.models.domain.textblock

import app.models.blocks.TextBlockType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendTextBlock_SmileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendTextBlock.Smile>() {
    private val options = JsonReader.Options.of(
        "id",
        "name",
        "type",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This has the same String type as stringAdapter; it is optional only because its result is
     * never checked for null.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val typeAdapter: JsonAdapter<TextBlockType> =
        moshi.adapter(TextBlockType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): SendTextBlock.Smile {
        var id: String? = null
        var name: String? = null
        var type: TextBlockType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The ?: throw shows that the String adapter yields null for a JSON null, which is
                // rejected here for id.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                // There is no check here, so {"name":null} and a missing name both leave name
                // null.
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id or type throws missingProperty, while name passes through as read.
        return SendTextBlock.Smile(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendTextBlock.Smile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        // A null name is still written with its key; whether it appears as null depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SendTextBlock.Smile)"
}
