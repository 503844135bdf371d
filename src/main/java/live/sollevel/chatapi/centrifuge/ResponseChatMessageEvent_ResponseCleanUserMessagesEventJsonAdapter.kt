/*
 * Reads and writes ResponseCleanUserMessagesEvent as a JSON object with one string field,
 * "userId". Parsing walks every key, keeps "userId" and skips the rest, then builds the event only
 * if a non-null value was seen. Writing emits the same single field.
 */
package live.sollevel.chatapi.centrifuge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseChatMessageEvent_ResponseCleanUserMessagesEventJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseChatMessageEvent.ResponseCleanUserMessagesEvent>() {
    /**
     * selectName matches keys against this table, giving 0 for "userId" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): ResponseChatMessageEvent.ResponseCleanUserMessagesEvent {

        reader.beginObject()
        var userId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value fails at once instead of leaving userId unset: {"userId": null}
                    // throws here, while {} fails later as a missing property.
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId",
                        "userId",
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
        return ResponseChatMessageEvent.ResponseCleanUserMessagesEvent(userId
            ?: throw Util.missingProperty("userId", "userId", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value: ResponseChatMessageEvent.ResponseCleanUserMessagesEvent?,
    ) {
        // Null events are rejected; callers that need null output must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ResponseChatMessageEvent.ResponseCleanUserMessagesEvent)"
}
