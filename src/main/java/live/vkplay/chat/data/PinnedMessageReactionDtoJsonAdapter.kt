/*
 * Moshi adapter converting PinnedMessageReactionDto to and from a JSON object with "type" and
 * "count" keys. Each field uses an adapter that Moshi looks up once at construction. Both fields
 * are required and may not be null.
 */
package live.vkplay.chat.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import founder.service.api.catalog.dto.ReactionCount

class PinnedMessageReactionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PinnedMessageReactionDto>() {
    /**
     * The option order fixes what selectName returns: 0 for type, 1 for count, -1 otherwise.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "count")

    private val typeAdapter: JsonAdapter<ReactionCount.Reaction> =
        moshi.adapter(ReactionCount.Reaction::class.java, emptySet(), "type")

    private val countAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "count")

    override fun fromJson(reader: JsonReader): PinnedMessageReactionDto {
        var type: ReactionCount.Reaction? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"count":3} parses the count but then throws missingProperty for type.
        return PinnedMessageReactionDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PinnedMessageReactionDto?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes type before count, whatever order they were read in.
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(capacity = 46) {
            append("GeneratedJsonAdapter(PinnedMessageReactionDto)")
        }
}
