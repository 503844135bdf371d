/*
 * Reads and writes StreamResponseDto as a JSON object with one required key, stream, whose value
 * is delegated to the Moshi adapter for StreamInfoDto. Unknown keys are skipped, and the wrapper
 * is built only after the whole object has been read.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StreamResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StreamResponseDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "stream",
        )

    private val streamInfoDtoAdapter: JsonAdapter<StreamInfoDto> = moshi.adapter(
        StreamInfoDto::class.java,
        emptySet(),
        "streamInfoDto",
    )

    override fun fromJson(reader: JsonReader): StreamResponseDto {
        var streamInfoDto: StreamInfoDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    streamInfoDto = streamInfoDtoAdapter.fromJson(reader)
                    // A JSON null under stream fails at once; the error names both the property
                    // streamInfoDto and the JSON key stream.
                    if (streamInfoDto == null) {
                        throw Util.unexpectedNull(
                            "streamInfoDto",
                            "stream",
                            reader,
                        )
                    }
                }
            }
        }
        reader.endObject()

        // Reached only after endObject, so an object without a stream key throws missingProperty
        // here: {} fails, while {"stream": {...}} succeeds.
        return StreamResponseDto(
            streamInfoDto = streamInfoDto ?: throw Util.missingProperty(
                "streamInfoDto",
                "stream",
                reader,
            ),
        )
    }

    /**
     * A null wrapper is refused; wrap the adapter with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: StreamResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("stream")
        streamInfoDtoAdapter.toJson(writer, value_.streamInfoDto)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StreamResponseDto)"
}
