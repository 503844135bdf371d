/*
 * Reads and writes ViewerStatDto.Badge as a JSON object with one optional member, mediumUrl.
 * fromJson ignores every other key, and because nothing is required, both {} and {"mediumUrl":
 * null} yield a Badge whose mediumUrl is null. toJson always writes the mediumUrl name, passing
 * along whatever value the Badge holds.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ViewerStatDto_BadgeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ViewerStatDto.Badge>() {

    private val options: JsonReader.Options = JsonReader.Options.of("mediumUrl")

    private val mediumUrlAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "mediumUrl",
        )

    override fun fromJson(reader: JsonReader): ViewerStatDto.Badge {
        reader.beginObject()
        var mediumUrl: String? = null

        while (reader.hasNext()) {
            // An unmatched key returns -1 without being consumed, so skipName runs before
            // skipValue; if mediumUrl appears twice, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> mediumUrl = mediumUrlAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ViewerStatDto.Badge(mediumUrl = mediumUrl)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ViewerStatDto.Badge?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("mediumUrl")
        mediumUrlAdapter.toJson(
            writer,
            value_.mediumUrl,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ViewerStatDto.Badge)"
}
