/*
 * Converts SendMessageResponse to and from a JSON object whose only used key is "id".
 */
package live.sollevel.chatapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendMessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SendMessageResponse>() {

    val idOptions: JsonReader.Options = JsonReader.Options.of("id")

    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * 41 is the exact length of the returned text.
     */
    override fun toString() = buildString(41) { append("GeneratedJsonAdapter(SendMessageResponse)") }
    /**
     * Unknown keys are skipped along with their values, and if "id" repeats, the last value wins.
     * A null id is rejected. An object without id fails with missingProperty once the whole object
     * has been read.
     */
    override fun fromJson(reader: JsonReader): SendMessageResponse {
        reader.beginObject()
        var id: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(idOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        return SendMessageResponse(id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SendMessageResponse?) {
        if (value_ == null) {
            // A null response must be handled by a nullSafe wrapper instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
