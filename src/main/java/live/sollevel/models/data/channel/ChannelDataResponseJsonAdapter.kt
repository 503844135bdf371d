/*
 * Reads and writes ChannelDataResponse as a JSON object whose only handled key is "data", and
 * passes the nested value to a Moshi adapter for ChannelDtoResponse. Any other key is skipped
 * together with its value. A "data" that is null or absent throws through Moshi's Util helpers.
 */
package live.sollevel.models.data.channel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChannelDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<ChannelDtoResponse> =
        moshi.adapter(ChannelDtoResponse::class.java, emptySet(), "data")

    public override fun fromJson(reader: JsonReader): ChannelDataResponse {
        // Stays null until "data" is read; if the key appears twice, the second value replaces the
        // first.
        var data: ChannelDtoResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    data = dataAdapter.fromJson(reader)
                    // A JSON null for "data" is rejected here instead of reaching the missing-key
                    // check after the loop.
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
            }
        }
        reader.endObject()
        return ChannelDataResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ChannelDataResponse?) {
        if (value_ == null) {
            // Null values are refused; a caller that needs null output must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(ChannelDataResponse)"
}
