/*
 * Parses and writes the object {"stream": ...}, passing the nested event to Moshi's adapter for
 * StreamSlotInfoUpdateEventDto. Unknown keys are skipped, and a null or missing "stream" raises a
 * JsonDataException.
 */
package live.sollevel.models.data.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [StreamSlotInfoUpdateEventResponse].
 */
@Suppress("unused")
class StreamSlotInfoUpdateEventResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StreamSlotInfoUpdateEventResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "stream"
    )

    private val streamAdapter: JsonAdapter<StreamSlotInfoUpdateEventDto> =
        moshi.adapter(StreamSlotInfoUpdateEventDto::class.java, emptySet(), "stream")

    override fun fromJson(reader: JsonReader): StreamSlotInfoUpdateEventResponse {
        var stream: StreamSlotInfoUpdateEventDto? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned; skipping
                    // only the name would leave it on a value where the loop expects a name.
                    reader.skipValue()
                }

                0 -> stream =
                    streamAdapter.fromJson(reader)?:throw Util.unexpectedNull("stream", "stream", reader)
            }
        }
        reader.endObject()
        // For example, {"other":1} ends the loop with stream still null, so this throws a
        // missing-property error for "stream".
        return StreamSlotInfoUpdateEventResponse(stream = stream
        ?: throw Util.missingProperty("stream", "stream", reader))
    }

    override fun toJson(writer: JsonWriter, value_: StreamSlotInfoUpdateEventResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stream")
        streamAdapter.toJson(writer, value_.stream)
        writer.endObject()
    }

    /**
     * 21 prefix characters, 33 for the class name and 1 closing parenthesis give 55.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("StreamSlotInfoUpdateEventResponse").append(')')
    }
}
