/*
 * Reads and writes StreamSlotMetaDataResponse as a JSON object whose only key is "data", passing
 * that value to the StreamSlotMetaResponse adapter that Moshi resolves. fromJson matches names
 * against a prebuilt options table, skips unknown keys, and throws if "data" is null or absent.
 * toJson writes the single key back.
 */
package live.sollevel.models.domain.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class StreamSlotMetaDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StreamSlotMetaDataResponse>() {
    /**
     * selectName returns 0 for "data" and -1 for any name not in this table, and the when branches
     * below depend on those values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<StreamSlotMetaResponse> =
        moshi.adapter(StreamSlotMetaResponse::class.java, emptySet(), "data")

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("StreamSlotMetaDataResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): StreamSlotMetaDataResponse {
        var data_: StreamSlotMetaResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "data" throws here at once instead of reaching the
                // missing-property check.
                0 -> data_ =
                    dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, data_ is still null and missingProperty throws. If the key
        // appears twice, the last value wins because each match overwrites data_.
        return StreamSlotMetaDataResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: StreamSlotMetaDataResponse?,
    ) {
        // Null input is refused. A caller that needs to write null wraps this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
