/*
 * Converts MomentResponseDto to and from a JSON object whose single recognized key, "clip", holds
 * the nested moment, which the MomentDto adapter obtained from Moshi reads and writes. Keys may
 * come in any order, and unknown ones are skipped.
 */
package live.sollevel.models.data.moments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MomentResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MomentResponseDto>() {
    /**
     * Index 0 in fromJson's when means "clip"; selectName returns -1 for any other key, which is
     * then skipped along with its value.
     */
    private val options = JsonReader.Options.of("clip")
    private val momentsDtoAdapter: JsonAdapter<MomentDto> = moshi.adapter(
        MomentDto::class.java, emptySet(),
        "momentsDto"
    )

    override fun fromJson(reader: JsonReader): MomentResponseDto {
        var momentsDto: MomentDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, while a repeated "clip" key simply overwrites
                // the earlier value.
                0 -> momentsDto = momentsDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("momentsDto", "clip", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return MomentResponseDto(
            momentsDto = momentsDto ?: throw Util.missingProperty("momentsDto", "clip", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: MomentResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("clip")
        momentsDtoAdapter.toJson(writer, value.momentsDto)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(MomentResponseDto)"
}
