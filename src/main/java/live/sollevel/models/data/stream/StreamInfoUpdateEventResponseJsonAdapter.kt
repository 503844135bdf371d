/*
 * Converts StreamInfoUpdateEventResponse to and from a JSON object whose single required key is
 * stream. The nested object is delegated to the adapter Moshi resolves for
 * StreamInfoUpdateEventDto. fromJson skips every other key and fails if stream is absent or null.
 * toJson writes only that key.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StreamInfoUpdateEventResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StreamInfoUpdateEventResponse>() {
    /**
     * Position 0 is the only match, so every other name falls to the -1 branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of("stream")

    val streamAdapter: JsonAdapter<StreamInfoUpdateEventDto> = moshi.adapter(StreamInfoUpdateEventDto::class.java, emptySet(), "stream")

    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("StreamInfoUpdateEventResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): StreamInfoUpdateEventResponse {
        // Stays null until the stream key is read; a repeated key overwrites it.
        var stream: StreamInfoUpdateEventDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    stream = streamAdapter.fromJson(reader)
                    // An explicit JSON null for stream fails here, separately from the missing-key
                    // error after the loop.
                    if (stream == null) {
                        throw Util.unexpectedNull("stream", "stream", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reaching the end of the object without a stream key raises missingProperty.
        return StreamInfoUpdateEventResponse(
            stream = stream ?: throw Util.missingProperty("stream", "stream", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StreamInfoUpdateEventResponse?) {
        // A null root value is refused; wrap this adapter with nullSafe to allow one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stream")
        streamAdapter.toJson(writer, value.stream)
        writer.endObject()
    }
}
