/*
 * Converts between a JSON object with keys id, startAt and stopAt and a SchedulePointDto, handing
 * each value to Moshi adapters that are built once in the constructor. fromJson holds the three
 * values in nullable locals while it walks the object's keys, and builds the DTO only after
 * endObject. toJson writes the same three keys back in a fixed order.
 */
package live.sollevel.models.data.boxes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SchedulePointDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SchedulePointDto>() {
    /**
     * selectName returns the position of a matched name in this list, so this order (id 0, startAt
     * 1, stopAt 2) must match the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("id", "startAt", "stopAt")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * One Long adapter serves both startAt and stopAt.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "startAt")

    override fun fromJson(reader: JsonReader): SchedulePointDto {
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one, so the last one
        // wins.
        var id: Int? = null
        var startAt: Long? = null
        var stopAt: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = idAdapter.fromJson(reader)
                    // An explicit JSON null fails here; a key that is absent is caught only after
                    // the loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    startAt = longAdapter.fromJson(reader)
                    if (startAt == null) {
                        throw Util.unexpectedNull("startAt", "startAt", reader)
                    }
                }

                2 -> {
                    stopAt = longAdapter.fromJson(reader)
                    if (stopAt == null) {
                        throw Util.unexpectedNull("stopAt", "stopAt", reader)
                    }
                }
            }
        }
        reader.endObject()

        // For {"id":1,"startAt":5}, stopAt is still null at this point, so missingProperty is
        // thrown for it.
        return SchedulePointDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            startAt = startAt ?: throw Util.missingProperty("startAt", "startAt", reader),
            stopAt = stopAt ?: throw Util.missingProperty("stopAt", "stopAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SchedulePointDto?) {
        // Only non-null values are accepted; writing null needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("startAt")
        longAdapter.toJson(writer, value_.startAt)
        writer.name("stopAt")
        longAdapter.toJson(writer, value_.stopAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SchedulePointDto)"
}
