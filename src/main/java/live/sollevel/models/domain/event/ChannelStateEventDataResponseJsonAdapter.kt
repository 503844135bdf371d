/*
 * Converts ChannelStateEventDataResponse to and from a JSON object through Moshi, handing the
 * value under "data" to an adapter for the nested response type that it gets from the given Moshi
 * instance. Reading needs a non-null "data" and skips any other key. Writing puts out just that
 * one key.
 */
package live.sollevel.models.domain.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Moshi-адаптер для [ChannelStateEventDataResponse].
 */
internal class ChannelStateEventDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChannelStateEventDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<ChannelStateEventResponse> =
        moshi.adapter(ChannelStateEventResponse::class.java, emptySet(), "data")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ChannelStateEventDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ChannelStateEventDataResponse? {
        var data: ChannelStateEventResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "data" and -1 for any other name. The -1 case skips both
            // the name and its value, so unknown fields do not stop the parse.
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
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
        // If "data" never appeared, the local is still null and missingProperty's exception is
        // thrown here. If "data" appears twice, the last value wins.
        return ChannelStateEventDataResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChannelStateEventDataResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
