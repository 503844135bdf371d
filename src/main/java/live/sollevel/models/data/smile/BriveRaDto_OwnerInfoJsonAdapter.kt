/*
 * Reads and writes the owner block as a JSON object with required "blog" and "stream" keys,
 * mapping "blog" onto the channelWithoutIdDto property. Keys may appear in any order, and each
 * value goes through an adapter looked up once at construction. Both values are checked for
 * presence after the object closes.
 */
package live.sollevel.models.data.smile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

import live.sollevel.models.data.channel.ChannelWithoutIdDto
import live.sollevel.models.data.stream.Stream

class BriveRaDto_OwnerInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BriveRaDto.OwnerInfo>() {

    /**
     * Index 0 is "blog" and index 1 is "stream", matching the when branches below.
     */
    private val options: Options = Options.of("blog", "stream")

    private val channelWithoutIdDtoAdapter: JsonAdapter<ChannelWithoutIdDto> =
        moshi.adapter(ChannelWithoutIdDto::class.java, emptySet(), "channelWithoutIdDto")
    private val streamAdapter: JsonAdapter<Stream> =
        moshi.adapter(Stream::class.java, emptySet(), "stream")

    override fun fromJson(reader: JsonReader): BriveRaDto.OwnerInfo {
        var channelWithoutIdDto: ChannelWithoutIdDto? = null
        var stream: Stream? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either key fails at once, and the error names both the
                // property and the JSON key, for example channelWithoutIdDto and blog.
                0 -> channelWithoutIdDto = channelWithoutIdDtoAdapter.fromJson(reader) ?: throw unexpectedNull("channelWithoutIdDto", "blog", reader)

                1 -> stream = streamAdapter.fromJson(reader) ?: throw unexpectedNull("stream", "stream", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A missing "stream" fails here even when "blog" was read, and by then the whole object
        // has already been consumed.
        return BriveRaDto.OwnerInfo(
            channelWithoutIdDto = channelWithoutIdDto ?: throw missingProperty("channelWithoutIdDto", "blog", reader),
            stream = stream ?: throw missingProperty("stream", "stream", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: BriveRaDto.OwnerInfo?) {
        // A null owner cannot be written as an object here, so callers must pass a value.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("blog")
        channelWithoutIdDtoAdapter.toJson(writer, value.channelWithoutIdDto)

        writer.name("stream")
        streamAdapter.toJson(writer, value.stream)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BriveRaDto.OwnerInfo)"
    }
}
