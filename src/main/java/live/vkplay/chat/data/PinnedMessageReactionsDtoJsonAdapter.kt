/*
 * Moshi adapter for PinnedMessageReactionsDto, an id plus a list of reactions. The list is read
 * through a parameterized list adapter, so each element is parsed by the PinnedMessageReactionDto
 * adapter. Both keys are required, and unknown keys are skipped.
 */
package live.vkplay.chat.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class PinnedMessageReactionsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PinnedMessageReactionsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "reactions")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Types.newParameterizedType builds List<PinnedMessageReactionDto> at runtime so that Moshi
     * returns a list adapter for that element type.
     */
    private val reactionsAdapter: JsonAdapter<List<PinnedMessageReactionDto>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            PinnedMessageReactionDto::class.java,
        ), emptySet(), "reactions")

    override fun fromJson(reader: JsonReader): PinnedMessageReactionsDto {
        var id: Int? = null
        var reactions: List<PinnedMessageReactionDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // An empty array gives an empty list and is accepted; only null or an absent key
                // fails.
                1 -> reactions = reactionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reactions", "reactions",
                    reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":7,"reactions":[],"extra":1} yields id 7 with no reactions, and the extra
        // key is skipped.
        return PinnedMessageReactionsDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            reactions = reactions ?: throw Util.missingProperty("reactions", "reactions", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PinnedMessageReactionsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("reactions")
        // Each element is written with the same element adapter used when reading.
        reactionsAdapter.toJson(writer, value.reactions)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(capacity = 47) {
            append("GeneratedJsonAdapter(PinnedMessageReactionsDto)")
        }
}
