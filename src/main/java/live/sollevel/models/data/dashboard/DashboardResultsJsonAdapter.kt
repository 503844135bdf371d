/*
 * Reads and writes DashboardResults as a JSON object whose only known key is blocks. Each list
 * element is delegated to the DashboardBlock adapter obtained through Moshi, and every other key
 * is skipped.
 */
package live.sollevel.models.data.dashboard

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DashboardResultsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DashboardResults>() {

    private val options: JsonReader.Options = JsonReader.Options.of("blocks")

    private val blocksAdapter: JsonAdapter<List<DashboardBlock>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DashboardBlock::class.java), emptySet(), "blocks")

    override fun fromJson(reader: JsonReader): DashboardResults {
        reader.beginObject()
        var blocks: List<DashboardBlock>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null blocks value fails immediately, while an empty array is accepted and
                // yields an empty list.
                0 -> blocks = blocksAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("blocks", "blocks", reader)
                -1 -> {
                    // Any other key is skipped together with its value, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the closing brace, so a blocks key that never appeared throws a
        // missing-property error here.
        return DashboardResults(
            blocks = blocks ?: throw Util.missingProperty("blocks", "blocks", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: DashboardResults?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("blocks")
        blocksAdapter.toJson(writer, value.blocks)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DashboardResults)"
}
