/*
 * Converts ResponsePinnedMessageDto to and from a JSON object with the single key "pinnedMessage",
 * handing the value to the PinnedMessageDto adapter obtained from Moshi.
 */
package live.sollevel.models.data.banners

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponsePinnedMessageDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponsePinnedMessageDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pinnedMessage")

    private val pinnedMessageDtoAdapter: JsonAdapter<PinnedMessageDto?> =
        moshi.adapter<PinnedMessageDto?>(PinnedMessageDto::class.java, kotlin.collections.emptySet<Annotation>(), "pinnedMessageDto")

    override fun fromJson(reader: JsonReader): ResponsePinnedMessageDto {
        // There is no null check, so whatever the nested adapter returns is stored, and an absent
        // key leaves this null; both cases give a response with no pinned message.
        var pinnedMessageDto: PinnedMessageDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pinnedMessageDto = pinnedMessageDtoAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // response don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponsePinnedMessageDto(pinnedMessageDto = pinnedMessageDto)
    }

    override fun toJson(writer: JsonWriter, value: ResponsePinnedMessageDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pinnedMessage")
        pinnedMessageDtoAdapter.toJson(writer, value.pinnedMessageDto)
        writer.endObject()
    }

    /**
     * Capacity 46 = 21 for "GeneratedJsonAdapter(" + 24 for the type name + 1 for ')'.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ResponsePinnedMessageDto").append(')')
    }
}
