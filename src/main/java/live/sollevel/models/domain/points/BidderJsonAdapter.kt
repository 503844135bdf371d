/*
 * Reads and writes Bidder as a JSON object with the string keys id and nick. fromJson accepts the
 * keys in any order, skips unknown ones, and throws if either value is null or absent. toJson
 * writes id then nick and refuses a null Bidder.
 */
package live.sollevel.models.domain.points

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class BidderJsonAdapter(moshi: Moshi) : JsonAdapter<Bidder>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "nick")

    /**
     * A single String adapter serves both fields; it is created with the name "id" but is also
     * used to read and write nick.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Bidder {
        var id: String? = null
        var nick: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result for id or nick throws unexpectedNull immediately, before the rest
                // of the object is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                1 -> nick = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "nick", "nick", reader
                    )

                -1 -> {
                    // Both the unknown name and its value are consumed, so the loop continues at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"id":"a7","extra":1} skips extra, then throws missingProperty for nick here.
        return Bidder(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            nick = nick ?: throw Util.missingProperty("nick", "nick", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Bidder?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("nick")
        stringAdapter.toJson(writer, value.nick)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Bidder").append(')')
    }
}
