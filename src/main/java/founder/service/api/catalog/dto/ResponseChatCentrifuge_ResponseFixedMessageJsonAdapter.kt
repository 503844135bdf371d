/*
 * Converts ResponseFixedMessage to and from JSON with Moshi's streaming reader and writer. data,
 * reactions and id are optional, type is required, and unknown keys are skipped. The reactions
 * adapter handles a JSON array of ReactionCount objects. All field adapters are resolved once, at
 * construction.
 */
package founder.service.api.catalog.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util as JsonErrors

class ResponseChatCentrifuge_ResponseFixedMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseChatCentrifuge.ResponseFixedMessage>() {
    /**
     * Indices 0 to 3 returned by selectName follow this order and must stay aligned with the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "reactions", "type",
            "id")

    private val dataAdapter: JsonAdapter<PinnedMessageDto?> = moshi.adapter(PinnedMessageDto::class.java,
            emptySet(), "data")

    /**
     * Types.newParameterizedType describes List<ReactionCount>, so Moshi supplies a collection
     * adapter that reads each array element as a ReactionCount.
     */
    private val reactionsAdapter: JsonAdapter<List<ReactionCount>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ReactionCount::class.java), emptySet(), "reactions")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    override fun fromJson(reader: JsonReader): ResponseChatCentrifuge.ResponseFixedMessage {
        var data: PinnedMessageDto? = null
        var reactions: List<ReactionCount>? = null
        var type: String? = null
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                1 -> reactions = reactionsAdapter.fromJson(reader)
                // A JSON null for type fails immediately with unexpectedNull. A missing key fails
                // only after the whole object is read, with missingProperty.
                2 -> type = typeAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("type", "type",
                        reader)
                3 -> id = idAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ResponseChatCentrifuge.ResponseFixedMessage(
                data,
                reactions,
                type ?: throw JsonErrors.missingProperty("type", "type", reader),
                id
                )
    }

    /**
     * An empty reactions list is written as [], while a null list, like null data or id, is
     * dropped unless the writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseChatCentrifuge.ResponseFixedMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("reactions")
        reactionsAdapter.toJson(writer, value_.reactions)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * The capacity 65 matches the length of the appended text.
     */
    override fun toString(): String = buildString(65) { append("GeneratedJsonAdapter(ResponseChatCentrifuge.ResponseFixedMessage)") }
}
