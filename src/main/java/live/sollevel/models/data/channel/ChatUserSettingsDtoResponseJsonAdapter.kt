/*
 * Unwraps and wraps the data envelope around ChatUserSettingsDto. The inner object is handed to
 * the adapter Moshi resolves for that type, which is fetched once when this adapter is built and
 * reused for every read and write.
 */
package live.sollevel.models.data.channel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatUserSettingsDtoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChatUserSettingsDtoResponse>() {
    private val options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<ChatUserSettingsDto> = moshi.adapter(ChatUserSettingsDto::class.java, emptySet(), "data")

    /**
     * Only the data key is kept and any other key is skipped. The envelope fails if data is null
     * or absent, so callers never receive a wrapper without a payload.
     */
    override fun fromJson(reader: JsonReader): ChatUserSettingsDtoResponse {
        var data: ChatUserSettingsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        var result = ChatUserSettingsDtoResponse(
            data = data
                ?: throw Util.missingProperty("data_", "data", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ChatUserSettingsDtoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * The capacity 49 matches the 27-character class name plus 22 characters of fixed text.
     */
    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("ChatUserSettingsDtoResponse").append(')') }
}
