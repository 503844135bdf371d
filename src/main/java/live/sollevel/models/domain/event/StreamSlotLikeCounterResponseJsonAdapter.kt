/*
 * Converts StreamSlotLikeCounterResponse to and from JSON, the middle layer between "data" and the
 * counter object: fromJson sends the "stream" value to the StreamSlotLikeCounterDto adapter, skips
 * other keys and requires the value, while toJson writes only "stream".
 */
package live.sollevel.models.domain.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StreamSlotLikeCounterResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StreamSlotLikeCounterResponse>() {
    /**
     * selectName gives 0 for "stream" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stream")

    private val streamAdapter: JsonAdapter<StreamSlotLikeCounterDto> = moshi.adapter(StreamSlotLikeCounterDto::class.java, emptySet(), "stream")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(
        reader: JsonReader,
    ): StreamSlotLikeCounterResponse {
        var stream: StreamSlotLikeCounterDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stream = streamAdapter.fromJson(reader)
                    // A null "stream" value throws Util.unexpectedNull, since the constructor
                    // takes a non-null StreamSlotLikeCounterDto.
                    if (stream == null) {
                        throw Util.unexpectedNull("stream", "stream", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A response with no "stream" key fails here through Util.missingProperty, after the
        // object has been fully read.
        return StreamSlotLikeCounterResponse(
            stream = stream ?: throw Util.missingProperty("stream", "stream", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: StreamSlotLikeCounterResponse?,
    ) {
        if (value == null) {
            // Null input throws; wrap with nullSafe() to write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stream")
        streamAdapter.toJson(writer, value.stream)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StreamSlotLikeCounterResponse)"
}
