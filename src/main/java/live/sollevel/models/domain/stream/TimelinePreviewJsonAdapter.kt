/*
 * Converts TimelinePreview to and from a JSON object with Moshi, and passes each property to an
 * adapter taken from the Moshi instance at construction. fromJson reads keys in any order into
 * nullable locals, chosen by the index selectName returns, and skips unknown keys. It builds the
 * object only after all eight properties have been seen with non-null values. toJson writes the
 * same eight names in declaration order. An explicit JSON null and a missing key fail with
 * different Moshi exceptions.
 */
package live.sollevel.models.domain.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TimelinePreviewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimelinePreview>() {

    /**
     * selectName matches names against this table, and its order defines indices 0 to 7 in
     * fromJson's when branches, so reordering entries means renumbering those branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "countPerRow",
        "frequency",
        "countPerImage",
        "frameHeight",
        "frameWidth",
        "countTotal",
        "link",
        "links")

    /**
     * One adapter serves all six Int properties, because they share a type and have no qualifier
     * annotations.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "countPerRow")

    val linkAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "link")

    /**
     * Requesting a parameterized MutableList<String> type makes Moshi supply a collection adapter
     * whose elements are read and written as String.
     */
    val linksAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ), emptySet(), "links")

    /**
     * The capacity 37 equals the length of the fixed label: 20 for GeneratedJsonAdapter, 15 for
     * TimelinePreview, plus 2 parentheses.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(TimelinePreview)") }

    /**
     * Each local starts null, so null after the loop means the key never appeared. If a key
     * repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): TimelinePreview {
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
            // selectName returns -1 for a name not in options without consuming it, so skipName
            // and then skipValue drop both the unknown key and its value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    countPerRow = this.intAdapter.fromJson(reader)
                    // A key that is present but holds JSON null fails at once with unexpectedNull,
                    // which differs from the missing-key error after the loop.
                    if (countPerRow == null) {
                        throw unexpectedNull( "countPerRow",
                                              "countPerRow", reader)
                    }
                }
                1 -> {
                    frequency = this.intAdapter.fromJson(reader)
                    if (frequency == null) {
                        throw unexpectedNull( "frequency",
                                              "frequency", reader)
                    }
                }
                2 -> {
                    countPerImage = this.intAdapter.fromJson(reader)
                    if (countPerImage == null) {
                        throw unexpectedNull( "countPerImage",
                                              "countPerImage", reader)
                    }
                }
                3 -> {
                    frameHeight = this.intAdapter.fromJson(reader)
                    if (frameHeight == null) {
                        throw unexpectedNull( "frameHeight",
                                              "frameHeight", reader)
                    }
                }
                4 -> {
                    frameWidth = this.intAdapter.fromJson(reader)
                    if (frameWidth == null) {
                        throw unexpectedNull( "frameWidth",
                                              "frameWidth", reader)
                    }
                }
                5 -> {
                    countTotal = this.intAdapter.fromJson(reader)
                    if (countTotal == null) {
                        throw unexpectedNull( "countTotal",
                                              "countTotal", reader)
                    }
                }
                6 -> {
                    link = this.linkAdapter.fromJson(reader)
                    if (link == null) {
                        throw unexpectedNull( "link",
                                              "link", reader)
                    }
                }
                7 -> {
                    links = this.linksAdapter.fromJson(reader)
                    if (links == null) {
                        throw unexpectedNull( "links",
                                              "links", reader)
                    }
                }
            }
        }
        // Consumes the closing brace before validation, so the reader has finished the object even
        // if a missing-property error follows.
        reader.endObject()

        // Checks run in constructor order, so when several keys are absent only the first is
        // reported. For example, missing countPerRow and link reports countPerRow.
        if (countPerRow == null) {
            throw missingProperty("countPerRow", "countPerRow", reader)
        } else if (frequency == null) {
            throw missingProperty("frequency", "frequency", reader)
        } else if (countPerImage == null) {
            throw missingProperty("countPerImage", "countPerImage", reader)
        } else if (frameHeight == null) {
            throw missingProperty("frameHeight", "frameHeight", reader)
        } else if (frameWidth == null) {
            throw missingProperty("frameWidth", "frameWidth", reader)
        } else if (countTotal == null) {
            throw missingProperty("countTotal", "countTotal", reader)
        } else if (link == null) {
            throw missingProperty("link", "link", reader)
        } else if (links == null) {
            throw missingProperty("links", "links", reader)
        } else {
            // Every local is smart-cast to non-null here, because each chain branch above throws
            // on null.
            return TimelinePreview(
                countPerRow = countPerRow, frequency = frequency, countPerImage = countPerImage,
                frameHeight = frameHeight, frameWidth = frameWidth, countTotal = countTotal,
                link = link, links = links)
        }
    }

    override fun toJson(writer: JsonWriter,
                        value: TimelinePreview?) {
        // A null value is refused rather than written as JSON null. The message points callers to
        // nullSafe() for nullable use.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Writes every property each time in a fixed order. Since fromJson accepts any key
            // order, reading this output back yields an equal TimelinePreview.
            writer.beginObject()
            writer.name("countPerRow")
            this.intAdapter.toJson(writer, value.countPerRow)
            writer.name("frequency")
            this.intAdapter.toJson(writer, value.frequency)
            writer.name("countPerImage")
            this.intAdapter.toJson(writer, value.countPerImage)
            writer.name("frameHeight")
            this.intAdapter.toJson(writer, value.frameHeight)
            writer.name("frameWidth")
            this.intAdapter.toJson(writer, value.frameWidth)
            writer.name("countTotal")
            this.intAdapter.toJson(writer, value.countTotal)
            writer.name("link")
            this.linkAdapter.toJson(writer, value.link)
            writer.name("links")
            this.linksAdapter.toJson(writer, value.links)
            writer.endObject()
        }
    }
}
