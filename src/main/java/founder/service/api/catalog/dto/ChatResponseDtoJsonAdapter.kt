/*
 * Reads and writes ChatResponseDto JSON through Moshi. The "extra" object goes to an Extra
 * adapter, and the "data" array goes to a List<ChatMessageDto> adapter built in init. Both keys
 * are required. An explicit JSON null fails at once with unexpectedNull, while an absent key fails
 * after the object closes with missingProperty.
 */
package founder.service.api.catalog.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import founder.service.api.catalog.ChatStream.ChatMessageDto
import founder.service.api.catalog.dto.ChatResponseDto.Extra
import jc.Util

class ChatResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChatResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("extra", "data"))
    private val extraAdapter: JsonAdapter<Extra>
    private val dataAdapter: JsonAdapter<List<ChatMessageDto>>
    override fun toString(): String {
        return buildString(37) { append("GeneratedJsonAdapter(").append("ChatResponseDto").append(')') }
    }

    /**
     * For example, {"data":[]} parses the list, leaves extra null, and then throws missingProperty
     * for extra. Unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): ChatResponseDto {
        var extra: Extra? = null
        var data: List<ChatMessageDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> extra = extraAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extra", "extra", reader)
                1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChatResponseDto(
                extra = extra ?: throw Util.missingProperty("extra", "extra", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
                )
    }

    /**
     * Both properties are non-null in the model, so both keys are always written, extra first.
     */
    override fun toJson(writer: JsonWriter, value: ChatResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("extra")
        extraAdapter.toJson(writer, value.extra)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    init {
        var moshi1 = moshi
        var emptySet: Set<Annotation?> = emptySet()
        extraAdapter = moshi1.adapter(Extra::class.java, emptySet, "extra")
        // MutableList::class.java is java.util.List, so the parameterized type matches
        // List<ChatMessageDto>. Moshi then builds a collection adapter that decodes each element
        // with the ChatMessageDto adapter.
        val type = Types.newParameterizedType(MutableList::class.java, ChatMessageDto::class.java)
        moshi1 = moshi
        emptySet = emptySet()
        dataAdapter = moshi1.adapter(type, emptySet, "data")
    }
}
