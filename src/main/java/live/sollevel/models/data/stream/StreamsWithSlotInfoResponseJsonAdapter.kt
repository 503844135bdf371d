/*
 * Maps StreamsWithSlotInfoResponse to and from a JSON object with a single "streams" array. Each
 * element is parsed by the list adapter that Moshi builds around StreamWithSlotInfoDto's adapter.
 * Unknown keys are skipped, and a "streams" value that is absent or null is an error rather than
 * an empty list.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class StreamsWithSlotInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StreamsWithSlotInfoResponse>() {
    val options = JsonReader.Options.of("streams")
    /**
     * newParameterizedType gives Moshi the full List<StreamWithSlotInfoDto> type, so every array
     * element goes through the StreamWithSlotInfoDto adapter; the plain List class alone would
     * carry no element type.
     */
    val streamsAdapter: JsonAdapter<List<StreamWithSlotInfoDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, StreamWithSlotInfoDto::class.java),
        emptySet(),
        "streams"
    )

    /**
     * An empty array is accepted and gives an empty list. Only a null value throws, at once, and
     * an absent key throws after endObject.
     */
    override fun fromJson(reader: JsonReader): StreamsWithSlotInfoResponse {
        var streams: List<StreamWithSlotInfoDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    streams = streamsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("streams", "streams", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StreamsWithSlotInfoResponse(
            streams = streams ?: throw Util.missingProperty("streams", "streams", reader)
        )
    }

    /**
     * Writes the single "streams" key. A null argument throws because null handling is left to
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: StreamsWithSlotInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("streams")
        streamsAdapter.toJson(writer, value_.streams)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter").append('(').append("StreamsWithSlotInfoResponse").append(')')
    }
}
