/*
 * Maps StreamPredictionResponse to and from JSON: fromJson reads one object, hands the "data"
 * value to a PredictionDto adapter fetched once from Moshi, and discards every other key, while
 * toJson emits an object holding only "data".
 */
package live.sollevel.models.domain.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import live.sollevel.models.data.banners.PredictionDto

class StreamPredictionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StreamPredictionResponse>() {
    /**
     * selectName compares each key with this table, returning 0 for "data" and -1 for anything
     * else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<PredictionDto?> = moshi.adapter(PredictionDto::class.java, emptySet(), "data")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(
        reader: JsonReader,
    ): StreamPredictionResponse {
        var data: PredictionDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing "data" key leaves the field null instead of failing, because the
                // property is nullable.
                0 -> data = dataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StreamPredictionResponse(
            data = data,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: StreamPredictionResponse?,
    ) {
        if (value == null) {
            // Writing a null response throws; callers who need JSON null must wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StreamPredictionResponse)"
}
