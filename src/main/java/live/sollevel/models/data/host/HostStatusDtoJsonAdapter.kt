/*
 * Converts between JSON objects and HostStatusDto with Moshi. fromJson walks the object's keys and
 * matches each against a fixed name table. It hands each value to a per-field adapter taken from
 * the Moshi instance at construction, then builds the DTO once the object closes. "state" is
 * required and may not be null, while "hostForStreamer" is optional. toJson writes both keys in a
 * fixed order and refuses a null DTO, so callers wrap this adapter with nullSafe().
 */
package live.sollevel.models.data.host

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HostStatusDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HostStatusDto>() {
    /**
     * selectName returns a name's position here, and the when branches in fromJson switch on it,
     * so reordering these names breaks the mapping.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "state",
            "hostForStreamer",
        )

    private val stateAdapter: JsonAdapter<HostStatusDto.HostState> =
        moshi.adapter(
            HostStatusDto.HostState::class.java,
            emptySet(),
            "state",
        )

    private val hostForStreamerDtoAdapter: JsonAdapter<HostForStreamerDto?> =
        moshi.adapter(
            HostForStreamerDto::class.java,
            emptySet(),
            "hostForStreamerDto",
        )

    override fun fromJson(reader: JsonReader): HostStatusDto {
        var state: HostStatusDto.HostState? = null
        var hostForStreamer: HostForStreamerDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> state =
                    stateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "state",
                            "state",
                            reader,
                        )
                // An absent key and an explicit JSON null both leave hostForStreamer null, so the
                // resulting DTO is the same either way.
                1 -> hostForStreamer = hostForStreamerDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed. The name is skipped first
                    // and then its value, which keeps the reader aligned for the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A state key that never appeared is only detected here, after the whole object is read.
        // An explicit null was already rejected inside the loop.
        return HostStatusDto(
            state = state ?: throw Util.missingProperty("state", "state", reader),
            hostForStreamerDto = hostForStreamer,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HostStatusDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("hostForStreamer")
        hostForStreamerDtoAdapter.toJson(writer, value_.hostForStreamerDto)
        writer.endObject()
    }

    /**
     * A capacity of 35 is the exact length of the text: 21 for "GeneratedJsonAdapter(", 13 for
     * "HostStatusDto" and 1 for ")".
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("HostStatusDto").append(')') }
}
