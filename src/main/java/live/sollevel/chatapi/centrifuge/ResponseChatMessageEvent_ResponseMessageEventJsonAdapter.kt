/*
 * Converts ResponseMessageEvent to and from a JSON object whose "data" field holds a
 * ChatMessageDto. The nested object is handed to the adapter Moshi supplies for ChatMessageDto,
 * which is fetched once when this adapter is constructed. Decoding requires "data" to be present
 * and non-null, and other keys are skipped.
 */
package live.sollevel.chatapi.centrifuge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import live.sollevel.models.data.chat.ChatMessageDto

class ResponseChatMessageEvent_ResponseMessageEventJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseChatMessageEvent.ResponseMessageEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The message body is decoded and encoded through this adapter, so its rules decide which
     * message fields are valid.
     */
    private val chatMessageDtoAdapter: JsonAdapter<ChatMessageDto> =
        moshi.adapter(ChatMessageDto::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ResponseChatMessageEvent.ResponseMessageEvent {
        reader.beginObject()
        var data: ChatMessageDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Errors name the Kotlin property as "data_" and the JSON key as "data".
                    data = chatMessageDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
            return ResponseChatMessageEvent.ResponseMessageEvent(data
                ?: throw Util.missingProperty(
                    "data_",
                    "data",
                    reader
                ))

    }

    override fun toJson(writer: JsonWriter, value: ResponseChatMessageEvent.ResponseMessageEvent?) {
        if (value == null) {
            // Writing a null event is rejected; wrap the adapter with nullSafe() to emit JSON
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        chatMessageDtoAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ResponseChatMessageEvent.ResponseMessageEvent)"
}
