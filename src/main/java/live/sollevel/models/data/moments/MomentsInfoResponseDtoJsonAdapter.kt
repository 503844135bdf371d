/*
 * Reads and writes MomentsInfoResponseDto as a JSON object whose single known name, "clips", holds
 * the list. The list is decoded by the Moshi adapter for List<MomentChannelInfoDto>, and every
 * other name is skipped along with its value.
 */
package live.sollevel.models.data.moments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MomentsInfoResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MomentsInfoResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("clips")

    private val momentsDtoAdapter: JsonAdapter<List<MomentChannelInfoDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, MomentChannelInfoDto::class.java), emptySet(), "momentsDto")

    override fun toString(): String = "GeneratedJsonAdapter(MomentsInfoResponseDto)"

    override fun fromJson(reader: JsonReader): MomentsInfoResponseDto {
        reader.beginObject()
        var momentsDto: List<MomentChannelInfoDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "clips" appears twice, the later value replaces the earlier one; an explicit
                // null throws straight away.
                0 -> momentsDto = momentsDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("momentsDto", "clips", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "clips" name at all fails here, after endObject, and the error reports
        // property "momentsDto" and JSON name "clips".
        return MomentsInfoResponseDto(
            momentsDto = momentsDto ?: throw Util.missingProperty("momentsDto", "clips", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MomentsInfoResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clips")
        momentsDtoAdapter.toJson(writer, value.momentsDto)
        writer.endObject()
    }
}
