/*
 * Converts TimelinePreviewDto to and from JSON through Moshi with three delegate adapters: one Int
 * adapter shared by all six numeric keys, one for String and one for List<String>. fromJson
 * accepts keys in any order and skips unknown ones. All eight known keys are required: reading
 * fails at the first null value, or after the object ends at the first absent key. toJson writes
 * the eight keys in the options order.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class TimelinePreviewDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TimelinePreviewDto>() {
    /**
     * selectName returns a name's position in this list, and the when branches in fromJson match
     * on those numbers, so reordering names means renumbering the branches.
     */
    val options = JsonReader.Options.of(
        "countPerRow", "frequency", "countPerImage", "frameHeight", "frameWidth",
        "countTotal", "link", "links"
    )
    /**
     * Int::class.java resolves to the primitive int adapter, which reads with nextInt. Values must
     * therefore be whole numbers within Int range, so 2.5 or 3000000000 fails.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "countPerRow")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "link")
    val linksAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "links")

    /**
     * Each local starts as null so that an absent key can be told apart from a value, and a key
     * seen twice keeps its last value. For example, all eight keys with "links":[] give a DTO with
     * an empty links list, while dropping "link" throws missingProperty for link.
     */
    override fun fromJson(reader: JsonReader): TimelinePreviewDto {
        var countPerRow: Int? = null
        var frequency: Int? = null
        var countPerImage: Int? = null
        var frameHeight: Int? = null
        var frameWidth: Int? = null
        var countTotal: Int? = null
        var link: String? = null
        var links: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    countPerRow = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countPerRow", "countPerRow", reader)
                }

                1 -> {
                    frequency = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("frequency", "frequency", reader)
                }

                2 -> {
                    countPerImage = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countPerImage", "countPerImage", reader)
                }

                3 -> {
                    frameHeight = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("frameHeight", "frameHeight", reader)
                }

                4 -> {
                    frameWidth = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("frameWidth", "frameWidth", reader)
                }

                5 -> {
                    countTotal = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countTotal", "countTotal", reader)
                }

                6 -> {
                    link = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("link", "link", reader)
                }

                // An empty array is valid and gives an empty list. Only a null or absent array
                // throws.
                7 -> links = linksAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("links", "links", reader)

                -1 -> {
                    // skipName must come first because selectName leaves an unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated top to bottom, so when several keys are missing the error names
        // the first one in this order; for example, frequency is reported before link.
        return TimelinePreviewDto(
            countPerRow = countPerRow
                ?: throw Util.missingProperty("countPerRow", "countPerRow", reader),
            frequency = frequency
                ?: throw Util.missingProperty("frequency", "frequency", reader),
            countPerImage = countPerImage
                ?: throw Util.missingProperty("countPerImage", "countPerImage", reader),
            frameHeight = frameHeight
                ?: throw Util.missingProperty("frameHeight", "frameHeight", reader),
            frameWidth = frameWidth
                ?: throw Util.missingProperty("frameWidth", "frameWidth", reader),
            countTotal = countTotal
                ?: throw Util.missingProperty("countTotal", "countTotal", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            links = links ?: throw Util.missingProperty("links", "links", reader)
        )
    }

    /**
     * Writes the eight keys in the same order as options. A null argument throws because this
     * adapter does not wrap itself in nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: TimelinePreviewDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countPerRow")
        intAdapter.toJson(writer, value_.countPerRow)
        writer.name("frequency")
        intAdapter.toJson(writer, value_.frequency)
        writer.name("countPerImage")
        intAdapter.toJson(writer, value_.countPerImage)
        writer.name("frameHeight")
        intAdapter.toJson(writer, value_.frameHeight)
        writer.name("frameWidth")
        intAdapter.toJson(writer, value_.frameWidth)
        writer.name("countTotal")
        intAdapter.toJson(writer, value_.countTotal)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("links")
        linksAdapter.toJson(writer, value_.links)
        writer.endObject()
    }

    /**
     * Gives "GeneratedJsonAdapter(TimelinePreviewDto)" so this adapter can be recognised in logs
     * and error messages.
     */
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter").append('(').append("TimelinePreviewDto").append(')')
    }
}
