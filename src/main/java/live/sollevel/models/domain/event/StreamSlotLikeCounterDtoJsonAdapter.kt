/*
 * Converts StreamSlotLikeCounterDto to and from JSON, the innermost layer of the like-counter
 * payload: fromJson fills count and streamSlot from their own adapters, skipping unknown keys,
 * then checks that count was set, and toJson writes both keys in a fixed order.
 */
package live.sollevel.models.domain.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.models.data.slots.SlotDto

class StreamSlotLikeCounterDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StreamSlotLikeCounterDto>() {
    /**
     * Option indexes 0 and 1 line up with the count and streamSlot branches below, so reordering
     * these names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "streamSlot")

    private val countAdapter: JsonAdapter<LikeCounterDto> = moshi.adapter(LikeCounterDto::class.java, emptySet(), "count")

    private val streamSlotAdapter: JsonAdapter<SlotDto?> = moshi.adapter(SlotDto::class.java, emptySet(), "streamSlot")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(
        reader: JsonReader,
    ): StreamSlotLikeCounterDto {
        var count: LikeCounterDto? = null
        var streamSlot: SlotDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = countAdapter.fromJson(reader)
                    // count is required: an inner adapter result of null throws
                    // Util.unexpectedNull instead of being stored.
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader)
                    }
                }
                // streamSlot may be absent or null and then stays null, unlike count.
                1 -> streamSlot = streamSlotAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only count is checked here; for example {"streamSlot": {...}} with no "count" throws
        // from Util.missingProperty.
        return StreamSlotLikeCounterDto(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            streamSlot = streamSlot,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: StreamSlotLikeCounterDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        // streamSlot is written even when null, so the key always appears in the output.
        writer.name("streamSlot")
        streamSlotAdapter.toJson(writer, value.streamSlot)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StreamSlotLikeCounterDto)"
}
