/*
 * Converts MomentChannelInfoDto to and from a JSON object with the names "clip" and "channel", and
 * hands each value to the Moshi adapter for its type. Names are matched through a fixed Options
 * table whose indexes drive the when in fromJson. toJson writes the same two names back in that
 * order.
 */
package live.sollevel.models.data.moments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.models.data.channel.ShortChannelDto

class MomentChannelInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MomentChannelInfoDto>() {
    /**
     * Index 0 is "clip" and index 1 is "channel"; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clip", "channel")

    private val momentAdapter: JsonAdapter<MomentDto> = moshi.adapter(
        MomentDto::class.java,
        emptySet(), "moment"
    )

    private val channelAdapter: JsonAdapter<ShortChannelDto> = moshi.adapter(
        ShortChannelDto::class.java,
        emptySet(),
        "channel"
    )

    override fun toString(): String = "GeneratedJsonAdapter(MomentChannelInfoDto)"

    override fun fromJson(reader: JsonReader): MomentChannelInfoDto {
        reader.beginObject()
        var moment: MomentDto? = null
        var channel: ShortChannelDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors report the property name "moment" together with its JSON name "clip".
                0 -> moment =
                    momentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moment", "clip", reader)

                1 -> channel =
                    channelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "channel", "channel", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required. A missing name throws here, after the whole object has been
        // consumed, while an explicit null was already rejected inside the loop.
        return MomentChannelInfoDto(
            moment = moment ?: throw Util.missingProperty(
                "moment", "clip", reader),
            channel = channel ?: throw Util.missingProperty(
                "channel", "channel", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MomentChannelInfoDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clip")
        momentAdapter.toJson(writer, value.moment)
        writer.name("channel")
        channelAdapter.toJson(writer, value.channel)
        writer.endObject()
    }
}
