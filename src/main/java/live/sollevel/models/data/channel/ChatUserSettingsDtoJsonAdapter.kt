/*
 * Reads and writes ChatUserSettingsDto as a JSON object with a single required key, chatSettings.
 * The contents of that key are delegated to the adapter Moshi supplies for
 * StreamInfoDto.UserChatSettingsDto, which is resolved once in the constructor.
 */
package live.sollevel.models.data.channel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.models.data.stream.StreamInfoDto

class ChatUserSettingsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChatUserSettingsDto>() {
    private val options = JsonReader.Options.of("chatSettings")

    private val chatSettingsAdapter: JsonAdapter<StreamInfoDto.UserChatSettingsDto> = moshi.adapter(StreamInfoDto.UserChatSettingsDto::class.java, emptySet(), "chatSettings")

    /**
     * Unknown keys are skipped, and a repeated chatSettings keeps its last value. An explicit null
     * under chatSettings fails at once, while a missing key fails only after the object closes.
     */
    override fun fromJson(reader: JsonReader): ChatUserSettingsDto {
        var chatSettings: StreamInfoDto.UserChatSettingsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> chatSettings = chatSettingsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chatSettings", "chatSettings", reader)
            }
        }
        reader.endObject()
        var result = ChatUserSettingsDto(
            chatSettings = chatSettings
                ?: throw Util.missingProperty("chatSettings", "chatSettings", reader)
        )
        return result
    }

    /**
     * Null input throws. The output always holds exactly one key, chatSettings.
     */
    override fun toJson(writer: JsonWriter, value_: ChatUserSettingsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chatSettings")
        chatSettingsAdapter.toJson(writer, value_.chatSettings)
        writer.endObject()
    }

    /**
     * The capacity 41 is the exact length of GeneratedJsonAdapter(ChatUserSettingsDto).
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("ChatUserSettingsDto").append(')') }
}
