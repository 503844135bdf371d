/*
 * Reads and writes the outer layer of the like-counter payload, "data" holding an object whose
 * "stream" holds a StreamSlotLikeCounterDto; fromJson passes "data" to the
 * StreamSlotLikeCounterResponse adapter, skips other keys, and demands the value, while toJson
 * writes only "data".
 */
package live.sollevel.models.domain.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StreamSlotLikeCounterDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StreamSlotLikeCounterDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Resolved once per adapter instance, so each nested parse reuses the same inner adapter.
     */
    private val dataAdapter: JsonAdapter<StreamSlotLikeCounterResponse> = moshi.adapter(StreamSlotLikeCounterResponse::class.java, emptySet(), "data")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(
        reader: JsonReader,
    ): StreamSlotLikeCounterDataResponse {
        var data: StreamSlotLikeCounterResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    // A null result from the inner adapter is rejected at once with
                    // Util.unexpectedNull, because data is non-null.
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching the end with data unset means "data" was absent, so Util.missingProperty throws
        // rather than returning a partial object.
        return StreamSlotLikeCounterDataResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: StreamSlotLikeCounterDataResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StreamSlotLikeCounterDataResponse)"
}
