/*
 * Converts ChatMessageFlags to and from a JSON object with two required boolean keys. fromJson
 * matches each key against a prepared options table, keeps each value in a nullable local, and
 * skips any other key. It then builds the object, or throws if either key was absent or null.
 * toJson writes both keys in a fixed order.
 */
package live.sollevel.models.domain.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ChatMessageFlagsJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMessageFlags>() {
    /**
     * The order here fixes the indices that selectName returns: 0 for isFirstMessage and 1 for
     * isParentDeleted.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isFirstMessage", "isParentDeleted")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isFirstMessage")

    override fun fromJson(reader: JsonReader): ChatMessageFlags {
        reader.beginObject()
        // Null here means the key has not been seen yet; a repeated key overwrites the earlier
        // value.
        var isFirstMessage: Boolean? = null
        var isParentDeleted: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected here, rather than being treated as the key being absent.
                0 -> isFirstMessage =
                    booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isFirstMessage", "isFirstMessage", reader)
                1 -> isParentDeleted =
                    booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isParentDeleted", "isParentDeleted", reader)
                -1 -> {
                    // selectName has not consumed an unmatched name, so both the name and its
                    // value must be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input of {"isFirstMessage":true} fails here with missingProperty for isParentDeleted.
        return ChatMessageFlags(
            isFirstMessage = isFirstMessage ?: throw missingProperty("isFirstMessage", "isFirstMessage", reader),
            isParentDeleted = isParentDeleted ?: throw missingProperty("isParentDeleted", "isParentDeleted", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatMessageFlags?) {
        // Null input is refused; callers wanting null support wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isFirstMessage")
        booleanAdapter.toJson(writer, value_.isFirstMessage)
        writer.name("isParentDeleted")
        booleanAdapter.toJson(writer, value_.isParentDeleted)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChatMessageFlags)"
    }
}
