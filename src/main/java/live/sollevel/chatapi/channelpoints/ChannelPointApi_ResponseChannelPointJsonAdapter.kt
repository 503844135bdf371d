/*
 * Maps ChannelPointApi.ResponseChannelPoint to and from a JSON object with one required key,
 * channelPoint, whose content goes to the ChannelPoint adapter that Moshi returns. Reading skips
 * any other key and fails if channelPoint is null or absent. Writing emits just that one key.
 */
package live.sollevel.chatapi.channelpoints

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChannelPointApi_ResponseChannelPointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChannelPointApi.ResponseChannelPoint>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "channelPoint"
    )

    private val channelPointAdapter: JsonAdapter<ChannelPointApi.ChannelPoint> =
        moshi.adapter(ChannelPointApi.ChannelPoint::class.java, emptySet(), "channelPoint")

    override fun fromJson(reader: JsonReader): ChannelPointApi.ResponseChannelPoint {
        var channelPoint: ChannelPointApi.ChannelPoint? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws straight away, while a missing key is caught only after
                // endObject, when the record is built.
                0 -> channelPoint = channelPointAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "channelPoint", "channelPoint", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChannelPointApi.ResponseChannelPoint(
            channelPoint = channelPoint ?: throw Util.missingProperty(
                "channelPoint", "channelPoint", reader
            )
        )
    }

    /**
     * A null record is rejected with NullPointerException rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ChannelPointApi.ResponseChannelPoint?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channelPoint")
        channelPointAdapter.toJson(writer, value_.channelPoint)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ChannelPointApi.ResponseChannelPoint")
        append(')')
    }
}
