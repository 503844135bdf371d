/*
 * Reads and writes LastNoveltyDto as a JSON object with one optional key, "novelty". The nested
 * value goes through the NoveltyDto adapter obtained from Moshi, and other keys are skipped while
 * reading.
 */
package live.sollevel.models.data.novelty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LastNoveltyDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LastNoveltyDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("novelty")

    /**
     * The adapter is typed as nullable, so a JSON null is accepted rather than rejected.
     */
    private val noveltyDtoAdapter: JsonAdapter<NoveltyDto?> = moshi.adapter(NoveltyDto::class.java,
            emptySet(), "novelty")

    override fun fromJson(reader: JsonReader): LastNoveltyDto {
        var novelty: NoveltyDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here and a missing "novelty" key both produce a null novelty.
                0 -> novelty = noveltyDtoAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence check is made, so an empty object {} yields LastNoveltyDto(null).
        return LastNoveltyDto(
            novelty = novelty
        )
    }

    override fun toJson(writer: JsonWriter, value_: LastNoveltyDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("novelty")
        noveltyDtoAdapter.toJson(writer, value_.novelty)
        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length of "GeneratedJsonAdapter(LastNoveltyDto)": 21 + 14 + 1
     * characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LastNoveltyDto").append(')')
    }
}
