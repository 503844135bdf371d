/*
 * Converts ChatResponseDto to and from JSON, handing the extra object and the message list to
 * adapters obtained from Moshi. Both keys are required: fromJson throws if either is sent as JSON
 * null or is absent, and it ignores any other keys.
 */
package live.sollevel.models.data.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChatResponseDto>() {

    /**
     * extra is index 0 and data is index 1, matching the when branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("extra", "data")
    val extraAdapter: JsonAdapter<ChatResponseDto.Extra> = moshi.adapter(ChatResponseDto.Extra::class.java, emptySet(), "extra")
    /**
     * Each list element is read and written by the ChatMessageDto adapter that Moshi supplies for
     * that type.
     */
    val listOfChatMessageDtoAdapter: JsonAdapter<List<ChatMessageDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, ChatMessageDto::class.java), emptySet(), "data")
    override fun toString(): String = "GeneratedJsonAdapter(ChatResponseDto)"

    override fun fromJson(reader: JsonReader): ChatResponseDto {
        reader.beginObject()
        var extra: ChatResponseDto.Extra? = null
        var data_: List<ChatMessageDto>? = null

        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> extra = extraAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("extra", "extra", reader)

                1 -> data_ = listOfChatMessageDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        // Example: {"extra":{},"data":[]} gives an empty page whose Extra has null banInfo and
        // isLast, while {"data":[]} throws missingProperty for extra.
        return ChatResponseDto(
            extra = extra ?: throw Util.missingProperty("extra", "extra", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Always writes both keys, extra before data.
     */
    override fun toJson(writer: JsonWriter, value_: ChatResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("extra")
        extraAdapter.toJson(writer, value_.extra)
        writer.name("data")
        listOfChatMessageDtoAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
