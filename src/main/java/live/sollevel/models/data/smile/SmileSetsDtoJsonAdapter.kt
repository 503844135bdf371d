/*
 * Reads and writes SmileSetsDto as a JSON object with one required key, "sets", and hands its
 * array to Moshi's list adapter for SmilesInfoDto elements. fromJson scans the keys in any order,
 * keeps the last "sets" value seen and skips every other key. It builds the object only after
 * endObject. toJson writes the same single key back.
 */
package live.sollevel.models.data.smile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("DEPRECATION")
class SmileSetsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SmileSetsDto>() {
    /**
     * Name table for selectName: index 0 is "sets", and any other key gives -1.
     */
    private val jsonOptions = JsonReader.Options.of("sets")

    private val nullableListOfSmilesInfoAdapter = moshi.adapter<List<SmilesInfoDto>>(
        Types.newParameterizedType(
            List::class.java, SmilesInfoDto::class.java
        ),
        emptySet(),
        "sets"
    )

    override fun fromJson(reader: JsonReader): SmileSetsDto {
        var sets: List<SmilesInfoDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(jsonOptions)) {
                0 -> {
                    sets = nullableListOfSmilesInfoAdapter.fromJson(reader)
                    // A "sets" key that is present but null fails here; a key that is absent fails
                    // when the object is built below.
                    if (sets == null) {
                        throw unexpectedNull("sets", "sets", reader)
                    }
                }
                -1 -> {
                    // selectName leaves an unknown name unread, so it has to be skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SmileSetsDto(
            sets
                ?: throw missingProperty("sets", "sets", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SmileSetsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sets")
        nullableListOfSmilesInfoAdapter.toJson(writer, value.sets)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(SmileSetsDto)"
}
