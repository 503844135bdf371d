/*
 * Serializes ResponseDeleteMessageEvent to and from a JSON object with a single string field,
 * "id". The read path matches the other event adapters: open the object, match keys against the
 * options table, skip unknown keys, close the object, then require that "id" was found.
 */
package live.sollevel.chatapi.centrifuge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseChatMessageEvent_ResponseDeleteMessageEventJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseChatMessageEvent.ResponseDeleteMessageEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ResponseChatMessageEvent.ResponseDeleteMessageEvent {
        reader.beginObject()
        // Null until an "id" key is read; with duplicate keys the last one is kept.
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }

                -1 -> {
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key, so
                    // {"id":"a","x":{...}} still yields id "a".
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so an object without "id" throws a JsonDataException.
        return ResponseChatMessageEvent.ResponseDeleteMessageEvent(id ?: throw
        Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value: ResponseChatMessageEvent.ResponseDeleteMessageEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ResponseChatMessageEvent.ResponseDeleteMessageEvent)"
}
