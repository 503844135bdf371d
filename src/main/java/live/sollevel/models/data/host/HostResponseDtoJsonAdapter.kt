/*
 * Converts HostResponseDto to and from a JSON object with a single key, "hostStatus". The Kotlin
 * property is named hostStatusDto, so the JSON key and the property name differ. Error messages
 * take the property name first and the JSON name second.
 */
package live.sollevel.models.data.host

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HostResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HostResponseDto>() {

    /**
     * The JSON key is "hostStatus", not the property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hostStatus")

    /**
     * The property name passed here is used only to describe this adapter.
     */
    private val hostStatusAdapter: JsonAdapter<HostStatusDto> =
        moshi.adapter(HostStatusDto::class.java, emptySet(), "hostStatusDto")

    override fun fromJson(reader: JsonReader): HostResponseDto {
        var hostStatus: HostStatusDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The property name comes first and the JSON key second, so errors can show both.
                0 -> hostStatus = hostStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hostStatusDto",
                    "hostStatus",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HostResponseDto(
            hostStatusDto = hostStatus ?: throw Util.missingProperty("hostStatusDto", "hostStatus", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HostResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes the JSON key so that the output can be read back by fromJson.
        writer.name("hostStatus")
        hostStatusAdapter.toJson(writer, value_.hostStatusDto)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(HostResponseDto)"
}
