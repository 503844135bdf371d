/*
 * Converts StreamPredictionResponse to and from a JSON object whose one field, "data", holds a
 * PredictionDto. The nested value is handled by an adapter obtained from Moshi. Reading walks the
 * object's names once and skips any other field, and writing emits only the "data" field.
 */
package live.sollevel.models.domain.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.models.domain.points.PredictionDto

/**
 * JSON-адаптер для [StreamPredictionResponse].
 */
class StreamPredictionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StreamPredictionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val predictionDtoAdapter: JsonAdapter<PredictionDto> =
        moshi.adapter(PredictionDto::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): StreamPredictionResponse? {
        reader.beginObject()
        var dataValue: PredictionDto? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "data" and -1 for any other name. Unknown names are skipped
            // together with their values so the loop can move on.
            when (reader.selectName(options)) {
                0 -> dataValue = predictionDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StreamPredictionResponse(
            dataValue ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StreamPredictionResponse?) {
        // A null value is rejected here rather than written as JSON null. Null is only handled
        // when the adapter is wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        predictionDtoAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StreamPredictionResponse)"
}
