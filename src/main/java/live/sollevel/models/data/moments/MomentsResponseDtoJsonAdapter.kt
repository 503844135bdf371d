/*
 * Converts MomentsResponseDto to and from a JSON object that carries the moment array under
 * "clips". A List<MomentDto> adapter obtained from Moshi handles the list, so each element is
 * parsed by whatever adapter Moshi resolves for MomentDto.
 */
package live.sollevel.models.data.moments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MomentsResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MomentsResponseDto>() {
    /**
     * Position 0 here is the 0 branch in fromJson; other keys yield -1 and are skipped together
     * with their values.
     */
    private val options = JsonReader.Options.of("clips")
    private val momentsDtoAdapter =
        moshi.adapter<List<MomentDto>>(
            Types.newParameterizedType(List::class.java, MomentDto::class.java),
            emptySet(), "momentsDto"
        )

    override fun fromJson(reader: JsonReader): MomentsResponseDto {
        var momentsDto: List<MomentDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "clips": null fails immediately, while "clips": [] yields an empty list; if the
                // key is repeated, the last array wins.
                0 -> momentsDto = momentsDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("momentsDto", "clips", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing "clips" key is reported only here, after endObject has consumed the whole
        // object.
        return MomentsResponseDto(
            momentsDto = momentsDto ?: throw Util.missingProperty("momentsDto", "clips", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: MomentsResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("clips")
        momentsDtoAdapter.toJson(writer, value.momentsDto)
        writer.endObject()
    }

    override fun toString() =
        "GeneratedJsonAdapter(MomentsResponseDto)"
}
