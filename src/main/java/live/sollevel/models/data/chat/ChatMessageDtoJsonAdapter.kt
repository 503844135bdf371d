/*
 * Converts a chat message between JSON and ChatMessageDto with Moshi, using one field adapter per
 * property. fromJson reads keys in any order into nullable locals and skips unknown ones. It
 * builds the DTO only after the whole object is consumed, so required fields are checked at the
 * end. toJson writes all seven keys in one fixed order through the same field adapters.
 */
package live.sollevel.models.data.chat

import live.sollevel.models.data.textblock.TextBlockDto
import live.sollevel.models.domain.chat.ChatMessageFlags
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatMessageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMessageDto>() {

    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson, from author at 0 to styles at 6.
     */
    val options: JsonReader.Options = JsonReader.Options.of("author", "parent", "flags", "createdAt", "data", "id", "styles")
    val nullableMessageAuthorDtoAdapter: JsonAdapter<MessageAuthorDto?> = moshi.adapter(MessageAuthorDto::class.java, emptySet(), "author")
    val nullableChatMessageParentDtoAdapter: JsonAdapter<ChatMessageParentDto?> = moshi.adapter(ChatMessageParentDto::class.java, emptySet(), "parent")
    val nullableChatMessageFlagsAdapter: JsonAdapter<ChatMessageFlags?> = moshi.adapter(ChatMessageFlags::class.java, emptySet(), "flags")
    /**
     * Bound to the primitive long type; createdAt is required, so a null result from this adapter
     * is turned into an error instead of being stored.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "createdAt")
    val listOfTextBlockDtoAdapter: JsonAdapter<List<TextBlockDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, TextBlockDto::class.java), emptySet(), "data")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "styles")
    override fun toString(): String = "GeneratedJsonAdapter(ChatMessageDto)"

    override fun fromJson(reader: JsonReader): ChatMessageDto {
        reader.beginObject()
        var author: MessageAuthorDto? = null
        var parent: ChatMessageParentDto? = null
        var flags: ChatMessageFlags? = null
        var createdAt: Long? = null
        var data_: List<TextBlockDto>? = null
        var id: String? = null
        var styles: List<String>? = null

        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value, so extra fields do
            // not break parsing; a repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> author = nullableMessageAuthorDtoAdapter.fromJson(reader)

                1 -> parent = nullableChatMessageParentDtoAdapter.fromJson(reader)

                2 -> flags = nullableChatMessageFlagsAdapter.fromJson(reader)

                // A key sent with a JSON null fails here through unexpectedNull, while an absent
                // key is only caught after endObject through missingProperty.
                3 -> createdAt = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)

                4 -> data_ = listOfTextBlockDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)

                5 -> id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                6 -> styles = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"id":"m1","createdAt":5,"data":[]} yields a message whose author, parent,
        // flags and styles are null; dropping "id" makes this call throw missingProperty.
        return ChatMessageDto(
            author = author,
            parent = parent,
            flags = flags,
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            styles = styles
        )
    }

    /**
     * Only a null message itself is refused; null nullable fields still get their key written, and
     * whether those null entries appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ChatMessageDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        nullableMessageAuthorDtoAdapter.toJson(writer, value_.author)
        writer.name("parent")
        nullableChatMessageParentDtoAdapter.toJson(writer, value_.parent)
        writer.name("flags")
        nullableChatMessageFlagsAdapter.toJson(writer, value_.flags)
        writer.name("createdAt")
        longAdapter.toJson(writer, value_.createdAt)
        writer.name("data")
        listOfTextBlockDtoAdapter.toJson(writer, value_.data)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("styles")
        nullableListOfStringAdapter.toJson(writer, value_.styles)
        writer.endObject()
    }
}
