/*
 * Converts MessageId to and from a JSON object whose only known field is the string "id", handing
 * the string itself to an adapter taken from the supplied Moshi. Reading fails unless "id" is
 * present and not null, and any other keys are skipped.
 */
package live.sollevel.chatapi.centrifuge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageIdJsonAdapter(moshi: Moshi) : JsonAdapter<MessageId>() {
    /**
     * Precomputed name table: selectName returns 0 for "id" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): MessageId {

        reader.beginObject()
        // Stays null until "id" is read; a repeated key overwrites the earlier value.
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
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "id" ends in a JsonDataException that names the property.
        return MessageId(id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value: MessageId?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MessageId)"
}
