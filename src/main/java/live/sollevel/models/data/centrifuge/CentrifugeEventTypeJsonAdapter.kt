/*
 * Converts CentrifugeEventType to and from a JSON object that has one required string field, type.
 * Reading walks every key in the object, keeps the last type value it sees and skips all other
 * keys. Writing emits only that field and rejects a null value.
 */
package live.sollevel.models.data.centrifuge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CentrifugeEventTypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<CentrifugeEventType>() {
    /**
     * selectName returns index 0 here for the type key and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            setOf(),
            "type"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CentrifugeEventType" + ")"
    }

    override fun fromJson(reader: JsonReader): CentrifugeEventType {
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A type given as JSON null fails at once through unexpectedNull.
            when (reader.selectName(options)) {
                0 ->
                    type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // On -1 the unmatched name is still unread, so the name and then its value are
                    // skipped to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no type key appeared, missingProperty's exception is thrown. For example,
        // {"type":"a","x":1} yields type "a", and {} throws.
        return CentrifugeEventType(
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CentrifugeEventType?) {
        // Callers that need to write null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
