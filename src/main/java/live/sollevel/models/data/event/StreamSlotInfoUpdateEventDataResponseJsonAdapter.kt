/*
 * Reads and writes the single-key JSON object {"data": ...}, handing the nested value to Moshi's
 * adapter for StreamSlotInfoUpdateEventResponse. Unknown keys are skipped, and JSON whose "data"
 * is null or absent is rejected.
 */
package live.sollevel.models.data.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [StreamSlotInfoUpdateEventDataResponse].
 */
@Suppress("unused")
class StreamSlotInfoUpdateEventDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StreamSlotInfoUpdateEventDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data"
    )

    private val dataAdapter: JsonAdapter<StreamSlotInfoUpdateEventResponse> =
        moshi.adapter(StreamSlotInfoUpdateEventResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): StreamSlotInfoUpdateEventDataResponse {
        var data_: StreamSlotInfoUpdateEventResponse? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested objects or arrays,
                    // so the loop resumes at the next key.
                    reader.skipValue()
                }

                // A JSON null throws at once; if "data" appears twice, the second value replaces
                // the first.
                0 -> data_ =
                    dataAdapter.fromJson(reader)?:throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        // Reaching endObject without a "data" key leaves data_ null, which throws a
        // missing-property JsonDataException here.
        return StreamSlotInfoUpdateEventDataResponse(data = data_
        ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: StreamSlotInfoUpdateEventDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 21 prefix characters, plus 37 for the class name, plus 1 for the parenthesis make the
     * capacity 59.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("StreamSlotInfoUpdateEventDataResponse").append(')')
    }
}
