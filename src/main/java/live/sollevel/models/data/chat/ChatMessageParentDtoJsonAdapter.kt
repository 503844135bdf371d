package live.sollevel.models.data.chat

import androidx.datastore.preferences.protobuf.f_2
import live.sollevel.models.data.textblock.TextBlockDto
import wf.JsonAdapter
import wf.JsonReader
import wf.JsonWriter
import wf.Moshi
import wf.Types
import yf.Util

/**
 * Same rules as the message adapter but without parent and flags: author and styles are optional,
 * while createdAt, data and id are required.
 */
class ChatMessageParentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMessageParentDto>() {

    /**
     * Branch numbers in fromJson are positions in this list, so createdAt is 1 here, not 3 as in
     * the message adapter.
     */
    val options: JsonReader.Options = JsonReader.Options.of("author", "createdAt", "data", "id", "styles")
    val nullableMessageAuthorDtoAdapter: JsonAdapter<MessageAuthorDto?> = moshi.adapter(MessageAuthorDto::class.java, emptySet(), "author")
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "createdAt")
    val listOfTextBlockDtoAdapter: JsonAdapter<List<TextBlockDto>> = moshi.adapter(Types.d(List::class.java, TextBlockDto::class.java), emptySet(), "data")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.d(List::class.java, String::class.java), emptySet(), "styles")
    override fun toString(): String = f_2.l(42, "GeneratedJsonAdapter(ChatMessageParentDto)", "toString(...)")

    override fun fromJson(reader: JsonReader): ChatMessageParentDto {
        reader.b()
        var author: MessageAuthorDto? = null
        var createdAt: Long? = null
        var data: List<TextBlockDto>? = null
        var id: String? = null
        var styles: List<String>? = null

        while (reader.j()) {
            when (reader.K(options)) {
                -1 -> {
                    reader.T()
                    reader.V()
                }

                0 -> author = nullableMessageAuthorDtoAdapter.fromJson(reader)

                // A present null for createdAt fails immediately, and the same checks on data and
                // id below keep a null from reaching the constructor.
                1 -> {
                    createdAt = longAdapter.fromJson(reader)

                    if (createdAt == null) {
                        throw Util.l("createdAt", "createdAt", reader)
                    }
                }

                2 -> {
                    data = listOfTextBlockDtoAdapter.fromJson(reader)

                    if (data == null) {
                        throw Util.l("data_", "data", reader)
                    }
                }

                3 -> {
                    id = stringAdapter.fromJson(reader)

                    if (id == null) {
                        throw Util.l("id", "id", reader)
                    }
                }

                4 -> styles = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.d()
        // Required keys that never appeared fail here instead. Duplicate keys keep the last value
        // read.
        return ChatMessageParentDto(
            author = author,
            createdAt = createdAt ?: throw Util.g("createdAt", "createdAt", reader),
            data = data ?: throw Util.g("data_", "data", reader),
            id = id ?: throw Util.g("id", "id", reader),
            styles = styles
        )
    }

    /**
     * Keys are written in the same order as options, with the nullable ones passed through as they
     * are.
     */
    override fun toJson(writer: JsonWriter, value_: ChatMessageParentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.u("author")
        nullableMessageAuthorDtoAdapter.toJson(writer, value_.author)
        writer.u("createdAt")
        longAdapter.toJson(writer, value_.createdAt)
        writer.u("data")
        listOfTextBlockDtoAdapter.toJson(writer, value_.data)
        writer.u("id")
        stringAdapter.toJson(writer, value_.id)
        writer.u("styles")
        nullableListOfStringAdapter.toJson(writer, value_.styles)
        writer.j()
    }
}
