/*
 * Reads and writes ResponseCleanMessagesEvent as a JSON object with one array field, "messages".
 * The list adapter is resolved from Moshi once, at construction, so each element is decoded by
 * whatever adapter Moshi holds for MessageId. Decoding opens the object, loops over its keys and
 * closes it, and only then checks that the list was found.
 */
package live.sollevel.chatapi.centrifuge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseChatMessageEvent_ResponseCleanMessagesEventJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseChatMessageEvent.ResponseCleanMessagesEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messages")

    /**
     * Built from the parameterized type List<MessageId>; a raw List class would lose the element
     * type.
     */
    private val listAdapter: JsonAdapter<List<MessageId>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MessageId::class.java),
            emptySet(), "messages")

    override fun fromJson(reader: JsonReader): ResponseChatMessageEvent.ResponseCleanMessagesEvent {

        reader.beginObject()
        var messages: List<MessageId>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array gives an empty list, but an explicit JSON null throws.
                    messages = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "messages",
                        "messages",
                        reader
                    )
                }

                -1 -> {
                    reader.skipName()
                    // Unrecognised keys and their values, nested ones included, are consumed so
                    // the loop stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponseChatMessageEvent.ResponseCleanMessagesEvent(messages
            ?: throw Util.missingProperty("messages", "messages", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value: ResponseChatMessageEvent.ResponseCleanMessagesEvent?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages")
        listAdapter.toJson(writer, value.messages)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ResponseChatMessageEvent.ResponseCleanMessagesEvent)"
}
