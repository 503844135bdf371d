package live.sollevel.models.data.chat

import androidx.datastore.preferences.protobuf.f_2
import wf.JsonAdapter
import wf.JsonReader
import wf.JsonWriter
import wf.Moshi
import wf.Types
import yf.Util

/**
 * Both extra and data are required: a null value fails at its key, and a missing key fails after
 * the object is read. An empty data list is accepted.
 */
class ChatResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChatResponseDto>() {

    /**
     * Index 0 is extra and 1 is data, and the when branches in fromJson depend on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("extra", "data")
    val extraAdapter: JsonAdapter<ChatResponseDto.Extra> = moshi.adapter(ChatResponseDto.Extra::class.java, emptySet(), "extra")
    val listOfChatMessageDtoAdapter: JsonAdapter<List<ChatMessageDto>> = moshi.adapter(Types.d(List::class.java, ChatMessageDto::class.java), emptySet(), "data")
    override fun toString(): String = f_2.l(37, "GeneratedJsonAdapter(ChatResponseDto)", "toString(...)")

    override fun fromJson(reader: JsonReader): ChatResponseDto {
        reader.b()
        var extra: ChatResponseDto.Extra? = null
        var data_: List<ChatMessageDto>? = null

        while(reader.j()) {
            when(reader.K(options)) {
                -1 -> {
                    reader.T()
                    reader.V()
                }

                0 -> extra = extraAdapter.fromJson(reader)
                    ?: throw Util.l("extra", "extra", reader)

                1 -> data_ = listOfChatMessageDtoAdapter.fromJson(reader)
                    ?: throw Util.l("data_", "data", reader)
            }
        }
        reader.d()
        return ChatResponseDto(
            extra = extra ?: throw Util.g("extra", "extra", reader),
            data = data_ ?: throw Util.g("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.u("extra")
        extraAdapter.toJson(writer, value_.extra)
        writer.u("data")
        listOfChatMessageDtoAdapter.toJson(writer, value_.data)
        writer.j()
    }
}
