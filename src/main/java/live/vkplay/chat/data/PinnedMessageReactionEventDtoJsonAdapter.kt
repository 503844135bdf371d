/*
 * Moshi adapter for PinnedMessageReactionEventDto, the outer layer of the pinned reaction event.
 * It reads the "data" key through the PinnedMessageReactionDataDto adapter, so one call to
 * fromJson parses the whole nested event down to each reaction. Other keys are skipped. toJson
 * writes "data" back the same way.
 */
package live.vkplay.chat.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PinnedMessageReactionEventDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PinnedMessageReactionEventDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<PinnedMessageReactionDataDto> =
        moshi.adapter(PinnedMessageReactionDataDto::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): PinnedMessageReactionEventDto {
        var data: PinnedMessageReactionDataDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name the property data_ while the JSON key is data.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws missingProperty if no "data" key appeared anywhere in the object.
        return PinnedMessageReactionEventDto(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PinnedMessageReactionEventDto?) {
        // A null value is rejected; nullSafe is needed to write it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(capacity = 51) {
            append("GeneratedJsonAdapter(PinnedMessageReactionEventDto)")
        }
}
