/*
 * Reads and writes ChannelStream.Status as {"status": bool}. The class name joins the outer and
 * inner type names with an underscore, which is the pattern Moshi uses to find the adapter for a
 * nested class. Parsing collects the one known key and skips the rest. Status is built only after
 * the object closes, so status must appear at least once.
 */
package live.sollevel.commonapi.channel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChannelStream_StatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChannelStream.Status>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "status")
    override fun fromJson(reader: JsonReader): ChannelStream.Status {
        var status: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "status" and -1 for any other name without consuming that
            // name, so -1 must skip both the name and its value to keep the reader in step.
            when (reader.selectName(options)) {
                0 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"status": true, "x": 1} gives Status(true), while {} throws a missing-property
        // exception.
        return ChannelStream.Status(
            status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ChannelStream.Status?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ChannelStream.Status").append(")")
    }
}
