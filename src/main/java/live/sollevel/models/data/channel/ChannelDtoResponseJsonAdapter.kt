/*
 * Reads and writes ChannelDtoResponse as a JSON object holding one "channel" key, and delegates
 * converting that value to the ChannelDto adapter supplied by Moshi.
 */
package live.sollevel.models.data.channel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChannelDtoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelDtoResponse>() {
    /**
     * selectName returns 0 for "channel" and -1 for any other key, which is then skipped along
     * with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel")

    private val channelAdapter: JsonAdapter<ChannelDto> = moshi.adapter(ChannelDto::class.java,
            emptySet(), "channel")

    /**
     * The capacity of 40 matches the result's length: 21 characters for the prefix, 18 for
     * "ChannelDtoResponse" and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ChannelDtoResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ChannelDtoResponse {
        var channel: ChannelDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    channel = channelAdapter.fromJson(reader)
                    // An explicit null throws here. An absent key throws only after the object is
                    // closed, at the constructor call below.
                    if (channel == null) {
                        throw Util.unexpectedNull("channel", "channel", reader)
                    }
                }
            }
        }
        reader.endObject()
        return ChannelDtoResponse(
            channel = channel ?: throw Util.missingProperty("channel", "channel", reader)
        )
    }

    /**
     * Writes only the channel key, so any extra keys skipped by fromJson do not survive a round
     * trip.
     */
    override fun toJson(writer: JsonWriter, value: ChannelDtoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        channelAdapter.toJson(writer, value.channel)
        writer.endObject()
    }
}
