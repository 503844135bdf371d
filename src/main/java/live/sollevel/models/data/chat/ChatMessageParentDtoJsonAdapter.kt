/*
 * Converts ChatMessageParentDto to and from JSON with Moshi, covering the five keys of a
 * referenced message. fromJson collects values into nullable locals while walking the object and
 * skips keys not in options. Only after endObject does it check that createdAt, data and id were
 * present. toJson writes all five keys in a fixed order through the per-field adapters.
 */
package live.sollevel.models.data.chat

import live.sollevel.models.data.textblock.TextBlockDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatMessageParentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMessageParentDto>() {

    /**
     * This order is what selectName returns and what the when branches in fromJson rely on: author
     * 0, createdAt 1, data 2, id 3, styles 4.
     */
    val options: JsonReader.Options = JsonReader.Options.of("author", "createdAt", "data", "id", "styles")
    val nullableMessageAuthorDtoAdapter: JsonAdapter<MessageAuthorDto?> = moshi.adapter(MessageAuthorDto::class.java, emptySet(), "author")
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "createdAt")
    val listOfTextBlockDtoAdapter: JsonAdapter<List<TextBlockDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, TextBlockDto::class.java), emptySet(), "data")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "styles")
    override fun toString(): String = "GeneratedJsonAdapter(ChatMessageParentDto)"

    override fun fromJson(reader: JsonReader): ChatMessageParentDto {
        reader.beginObject()
        var author: MessageAuthorDto? = null
        var createdAt: Long? = null
        var data: List<TextBlockDto>? = null
        var id: String? = null
        var styles: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> author = nullableMessageAuthorDtoAdapter.fromJson(reader)

                // The null check right after reading separates an explicit JSON null, which fails
                // at once with unexpectedNull, from a missing key, which fails later with
                // missingProperty.
                1 -> {
                    createdAt = longAdapter.fromJson(reader)

                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    }
                }

                2 -> {
                    data = listOfTextBlockDtoAdapter.fromJson(reader)

                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }

                3 -> {
                    id = stringAdapter.fromJson(reader)

                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                // styles ends up null both when the key is absent and when it is sent as null.
                4 -> styles = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: an object with only createdAt 7, data [] and id "p" builds a parent with null
        // author and null styles.
        return ChatMessageParentDto(
            author = author,
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            styles = styles
        )
    }

    /**
     * A null parent is refused outright; callers that need to write null must wrap this adapter
     * with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: ChatMessageParentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        nullableMessageAuthorDtoAdapter.toJson(writer, value_.author)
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
