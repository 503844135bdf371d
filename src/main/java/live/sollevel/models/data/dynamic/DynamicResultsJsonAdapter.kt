/*
 * Converts DynamicResults to and from a JSON object whose single "blocks" key holds a list. The
 * list itself is handled by an adapter that Moshi supplies for List<DynamicBlockDto>.
 */
package live.sollevel.models.data.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [DynamicResults].
 */
@Suppress("unused")
class DynamicResultsJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicResults>() {
    /**
     * Option index 0 is "blocks"; selectName returns that index, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "blocks"
    )

    private val blocksAdapter: JsonAdapter<List<DynamicBlockDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DynamicBlockDto::class.java),
            emptySet(),
            "blocks"
        )

    override fun fromJson(reader: JsonReader): DynamicResults {
        // Stays null until a "blocks" key is read, so an absent key can be detected after the
        // loop.
        var blocks: List<DynamicBlockDto>? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null here throws at once, while an empty array gives an empty
                // list; if the key appears twice, the later value overwrites the earlier one.
                0 -> blocks = blocksAdapter.fromJson(reader)?:throw Util.unexpectedNull("blocks", "blocks", reader)
            }
        }
        reader.endObject()
        // A missing "blocks" key throws a JsonDataException naming the property instead of
        // building an object.
        return DynamicResults(blocks = blocks ?: throw Util.missingProperty("blocks", "blocks", reader))
    }

    override fun toJson(writer: JsonWriter, value_: DynamicResults?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blocks")
        blocksAdapter.toJson(writer, value_.blocks)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length of the result: 21 characters of prefix, 14 of class name and
     * 1 closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DynamicResults").append(')')
    }
}
