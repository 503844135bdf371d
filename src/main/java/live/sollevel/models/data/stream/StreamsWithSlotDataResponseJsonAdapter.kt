/*
 * Reads and writes StreamsWithSlotDataResponse as a JSON object whose only recognised key is
 * "data". The nested value is handed to the adapter that Moshi supplies for
 * StreamsWithSlotInfoResponse. Any other key is skipped, and "data" must be present and non-null.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class StreamsWithSlotDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StreamsWithSlotDataResponse>() {
    val options = JsonReader.Options.of("data")
    val responseAdapter: JsonAdapter<StreamsWithSlotInfoResponse> =
        moshi.adapter(StreamsWithSlotInfoResponse::class.java, emptySet(), "data")

    /**
     * A null "data" value throws at once through unexpectedNull, and a missing key throws after
     * endObject through missingProperty. If "data" appears twice, the last value is kept.
     */
    override fun fromJson(reader: JsonReader): StreamsWithSlotDataResponse {
        var data_: StreamsWithSlotInfoResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = responseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                }

                -1 -> {
                    // skipName runs before skipValue because an unmatched name is left unread by
                    // selectName.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StreamsWithSlotDataResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Always emits an object with exactly one key, "data". A null argument throws instead of being
     * written.
     */
    override fun toJson(writer: JsonWriter, value_: StreamsWithSlotDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        responseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter").append('(').append("StreamsWithSlotDataResponse").append(')')
    }
}
