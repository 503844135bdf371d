/*
 * Reads and writes PreclipResponseDto as a JSON object whose only known key, "template", holds a
 * PreclipDto. The nested object is handed to the PreclipDto adapter that Moshi resolves in the
 * constructor. The key is required and must not be null, and other keys are skipped while reading.
 */
package live.sollevel.models.data.moments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PreclipResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreclipResponseDto>() {
    /**
     * The single option at index 0 matches the only branch in fromJson that stores a value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("template")

    private val preclipDtoAdapter: JsonAdapter<PreclipDto> = moshi.adapter(PreclipDto::class.java,
            emptySet(), "preclipDto")

    override fun fromJson(reader: JsonReader): PreclipResponseDto {
        var preclipDto: PreclipDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A "template" value of null throws at once; the error names the property
                // preclipDto and the JSON key template.
                0 -> preclipDto = preclipDtoAdapter.fromJson(reader) ?: throw unexpectedNull("preclipDto",
                        "template", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This throws when no "template" key was seen anywhere in the object.
        return PreclipResponseDto(
            preclipDto = preclipDto ?: throw missingProperty("preclipDto", "template", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreclipResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("template")
        preclipDtoAdapter.toJson(writer, value_.preclipDto)
        writer.endObject()
    }

    /**
     * The capacity 40 is the exact length of "GeneratedJsonAdapter(PreclipResponseDto)": 21 + 18 +
     * 1 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PreclipResponseDto").append(')')
    }
}
