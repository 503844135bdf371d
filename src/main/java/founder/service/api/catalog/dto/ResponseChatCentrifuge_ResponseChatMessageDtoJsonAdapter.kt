/*
 * Converts ResponseChatMessageDto to and from JSON with Moshi's streaming reader and writer. The
 * four keys map to the four fields. type must be present and non-null, the other fields default to
 * null, and unknown keys are skipped. Field adapters are obtained from Moshi once, at
 * construction, and reused on every call.
 */
package founder.service.api.catalog.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import founder.service.api.catalog.ChatStream

import com.squareup.moshi.internal.Util as JsonErrors

class ResponseChatCentrifuge_ResponseChatMessageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseChatCentrifuge.ResponseChatMessageDto>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "type", "userId",
            "id")

    private val dataAdapter: JsonAdapter<ChatStream.ChatMessageDto?> = moshi.adapter(ChatStream.ChatMessageDto::class.java,
            emptySet(), "data")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * Serves both userId and id, since both are nullable strings.
     */
    private val userIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "userId")

    override fun fromJson(reader: JsonReader): ResponseChatCentrifuge.ResponseChatMessageDto {
        var data: ChatStream.ChatMessageDto? = null
        var type: String? = null
        var userId: String? = null
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                // A JSON null for type fails here with unexpectedNull. A missing type key fails
                // after the loop with missingProperty.
                1 -> type = typeAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("type", "type",
                        reader)
                2 -> userId = userIdAdapter.fromJson(reader)
                3 -> id = userIdAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ResponseChatCentrifuge.ResponseChatMessageDto(
                data,
                type ?: throw JsonErrors.missingProperty("type", "type", reader),
                userId,
                id
                )
    }

    /**
     * Always emits all four names. Moshi's JsonWriter drops a name whose value is null unless
     * serializeNulls is enabled, so by default null data, userId or id do not appear in the
     * output.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseChatCentrifuge.ResponseChatMessageDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("userId")
        userIdAdapter.toJson(writer, value_.userId)
        writer.name("id")
        userIdAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * The capacity 67 equals the length of the appended text, so the builder never grows.
     */
    override fun toString(): String = buildString(67) { append("GeneratedJsonAdapter(ResponseChatCentrifuge.ResponseChatMessageDto)") }
}
