/*
 * Converts between JSON and StreamDataResponseDto by reading the single "data" field and handing
 * its body to the adapter Moshi supplies for StreamResponseDto. Reading tolerates extra keys but
 * is strict about "data": a null or absent value throws. Writing a non-null value emits an object
 * with exactly that one key.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class StreamDataResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StreamDataResponseDto>() {
    /**
     * selectName returns index 0 for "data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val streamResponseDtoAdapter: JsonAdapter<StreamResponseDto> =
        moshi.adapter(StreamResponseDto::class.java, emptySet(), "streamResponseDto")

    public override fun fromJson(reader: JsonReader): StreamDataResponseDto {
        reader.beginObject()

        var streamResponseDto: StreamResponseDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are skipped, so the reader
                    // stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    streamResponseDto = streamResponseDtoAdapter.fromJson(reader)
                    if (streamResponseDto == null) {
                        throw Util.unexpectedNull("streamResponseDto", "data", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached only when no "data" key appeared, because a JSON null was already rejected
        // inside the loop; the two failures therefore get distinct messages.
        if (streamResponseDto == null) {
            throw Util.missingProperty("streamResponseDto", "data", reader)
        }
        return StreamDataResponseDto(streamResponseDto = streamResponseDto)
    }

    public override fun toJson(writer: JsonWriter, value_: StreamDataResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        streamResponseDtoAdapter.toJson(writer, value_.streamResponseDto)
        writer.endObject()
    }

    /**
     * 43 is the exact length of the label string.
     */
    public override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(StreamDataResponseDto)") }
}
