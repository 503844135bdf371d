/*
 * Moshi adapter for ResponsePinnedMessageDto that maps the Kotlin property pinnedMessageDto to the
 * JSON key pinnedMessage. Decoding reads one object, keeps the nested value produced by the
 * adapter Moshi supplies for PinnedMessageDto, and skips other keys. Encoding writes that single
 * key back.
 */
package live.sollevel.chatapi.pinnedmessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponsePinnedMessageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ResponsePinnedMessageDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pinnedMessage")
    private val pinnedMessageDtoAdapter: JsonAdapter<PinnedMessageDto> =
        moshi.adapter(PinnedMessageDto::class.java, emptySet(), "pinnedMessageDto")

    override fun fromJson(reader: JsonReader): ResponsePinnedMessageDto {
        reader.beginObject()
        var pinnedMessageDto: PinnedMessageDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pinnedMessageDto = pinnedMessageDtoAdapter.fromJson(reader)
                    // A present but null pinnedMessage fails here, and the error names both the
                    // property and the JSON key; an absent key fails after endObject below.
                    if (pinnedMessageDto == null) {
                        throw Util.unexpectedNull("pinnedMessageDto", "pinnedMessage", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key appears twice, the later value is the one kept.
        return ResponsePinnedMessageDto(
            pinnedMessageDto = pinnedMessageDto ?: throw Util.missingProperty("pinnedMessageDto", "pinnedMessage", reader),
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; wrap with nullSafe to allow it.
     */
    override fun toJson(writer: JsonWriter, value: ResponsePinnedMessageDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pinnedMessage")
        pinnedMessageDtoAdapter.toJson(writer, value.pinnedMessageDto)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResponsePinnedMessageDto)"
}
