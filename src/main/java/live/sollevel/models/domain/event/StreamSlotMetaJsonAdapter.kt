/*
 * Converts StreamSlotMeta to and from a JSON object with the keys "viewers", "isOnline" and
 * "streamSlot", each handled by a Moshi adapter for its boxed or object type. All three properties
 * are nullable, so fromJson never throws for a missing or null key: the local variable stays null
 * and goes straight to the constructor. Unknown keys are skipped. toJson writes each key in turn
 * and passes null values on to the field adapters.
 */
package live.sollevel.models.domain.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import live.sollevel.models.data.slots.SlotDto

internal class StreamSlotMetaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StreamSlotMeta>() {
    /**
     * The order matters, because selectName returns 0, 1 and 2 for these names to match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("viewers", "isOnline", "streamSlot")

    /**
     * javaObjectType asks for the adapter of the boxed java.lang.Long, which can carry JSON null.
     * The primitive long type could not.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType, emptySet(),
            "viewers",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(),
            "isOnline",
        )

    private val nullableSlotDtoAdapter: JsonAdapter<SlotDto?> =
        moshi.adapter(SlotDto::class.java, emptySet(), "streamSlot")

    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("StreamSlotMeta").append(')')
        }

    override fun fromJson(reader: JsonReader): StreamSlotMeta {
        // Each local starts as null, so any key missing from the input gives null in the result.
        // For example, {"viewers":5} gives viewers=5, isOnline=null and streamSlot=null.
        var viewers: Long? = null
        var isOnline: Boolean? = null
        var streamSlot: SlotDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> viewers = nullableLongAdapter.fromJson(reader)
                1 -> isOnline = nullableBooleanAdapter.fromJson(reader)
                2 -> streamSlot = nullableSlotDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StreamSlotMeta(
            viewers = viewers,
            isOnline = isOnline,
            streamSlot = streamSlot,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: StreamSlotMeta?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("viewers")
        nullableLongAdapter.toJson(writer, value.viewers)
        writer.name("isOnline")
        nullableBooleanAdapter.toJson(writer, value.isOnline)
        writer.name("streamSlot")
        nullableSlotDtoAdapter.toJson(writer, value.streamSlot)
        writer.endObject()
    }
}
