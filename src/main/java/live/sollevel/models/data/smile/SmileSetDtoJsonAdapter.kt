/*
 * Reads and writes SmileSetDto as an object whose only known key is "set". That value goes to the
 * SmilesInfoDto adapter looked up at construction, and every other key is skipped.
 */
package live.sollevel.models.data.smile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SmileSetDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SmileSetDto>() {

    private val options: Options = Options.of("set")
    private val setAdapter: JsonAdapter<SmilesInfoDto> = moshi.adapter(SmilesInfoDto::class.java, emptySet(), "set")

    override fun fromJson(reader: JsonReader): SmileSetDto {
        var setDto: SmilesInfoDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here and a missing key fails after endObject. Both errors
                // label the property "set_" with the JSON key "set".
                0 -> setDto = setAdapter.fromJson(reader) ?: throw unexpectedNull("set_", "set", reader)

                -1 -> {
                    // For example, an object holding "other": 1 before "set" skips "other" and
                    // still reads the set.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return SmileSetDto(
            set = setDto ?: throw missingProperty("set_", "set", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SmileSetDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The single key is always written, with the set nested in its own object.
        writer.beginObject()
        writer.name("set")
        setAdapter.toJson(writer, value.set)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SmileSetDto)"
    }
}
