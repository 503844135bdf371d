/*
 * Maps a JSON object to MainNewsDto and back with Moshi. Only the "novelty" key is read, through
 * an adapter fetched at construction, and any other key is skipped. The only field is optional, so
 * fromJson never fails on a missing or null novelty. toJson refuses a null DTO, so callers wrap
 * the adapter with nullSafe().
 */
package live.sollevel.models.data.mainNews

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import live.sollevel.models.domain.mainNews.Novelty

class MainNewsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MainNewsDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "novelty",
        )

    private val noveltyAdapter: JsonAdapter<Novelty?> =
        moshi.adapter(
            Novelty::class.java,
            emptySet(),
            "novelty",
        )

    override fun fromJson(reader: JsonReader): MainNewsDto {
        var novelty: Novelty? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "novelty" key overwrites the earlier value, so the last one wins.
                0 -> novelty = noveltyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MainNewsDto(
            novelty = novelty,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MainNewsDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("novelty")
        noveltyAdapter.toJson(writer, value_.novelty)
        writer.endObject()
    }

    /**
     * A capacity of 33 is the exact length of the text: 21 for "GeneratedJsonAdapter(", 11 for
     * "MainNewsDto" and 1 for ")".
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("MainNewsDto").append(')') }
}
