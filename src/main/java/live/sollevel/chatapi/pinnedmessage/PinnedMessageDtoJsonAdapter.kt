/*
 * Reads and writes PinnedMessageDto as a JSON object of eleven keys, picking a Moshi adapter for
 * each value type and reusing it where two fields share a type. fromJson gathers values into local
 * nullable variables in whatever order the keys arrive and skips unknown keys. Only after
 * endObject does it check that every required field was seen, then it calls the constructor.
 * toJson always writes all eleven keys in constructor order.
 */
package live.sollevel.chatapi.pinnedmessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import founder.service.api.catalog.dto.ReactionCount
import live.sollevel.models.data.chat.MessageAuthorDto
import live.sollevel.models.data.textblock.TextBlockDto

@Suppress("unused")
internal class PinnedMessageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PinnedMessageDto>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering this list
     * without the branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "reacted",
            "reactable",
            "period",
            "data",
            "author",
            "pinner",
            "writtenAt",
            "createdAt",
            "kind",
            "reactions")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "id")

    /**
     * reacted and period are the only nullable fields, so they use nullable adapters and treat a
     * JSON null or a missing key as null.
     */
    private val nullableReactionTypeAdapter: JsonAdapter<ReactionCount.Reaction?> =
            moshi.adapter<ReactionCount.Reaction?>(ReactionCount.Reaction::class.java, emptySet(), "reacted")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "reactable")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "period")

    private val listOfTextBlockDtoAdapter: JsonAdapter<List<TextBlockDto>> =
            moshi.adapter<List<TextBlockDto>>(Types.newParameterizedType(List::class.java,
                    TextBlockDto::class.java), emptySet(), "data")

    /**
     * Both author and pinner are decoded with this one adapter.
     */
    private val messageAuthorDtoAdapter: JsonAdapter<MessageAuthorDto> =
            moshi.adapter<MessageAuthorDto>(MessageAuthorDto::class.java, emptySet(), "author")

    /**
     * Shared by writtenAt and createdAt, which the code keeps as raw Long values with no unit
     * conversion.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "writtenAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "kind")

    private val listOfReactionCountAdapter: JsonAdapter<List<ReactionCount>> =
            moshi.adapter<List<ReactionCount>>(Types.newParameterizedType(List::class.java,
                    ReactionCount::class.java), emptySet(), "reactions")

    public override fun fromJson(reader: JsonReader): PinnedMessageDto {
        var id: Int? = null
        var reacted: ReactionCount.Reaction? = null
        var reactable: Boolean? = null
        var period: Int? = null
        var `data`: List<TextBlockDto>? = null
        var author: MessageAuthorDto? = null
        var pinner: MessageAuthorDto? = null
        var writtenAt: Long? = null
        var createdAt: Long? = null
        var kind: String? = null
        var reactions: List<ReactionCount>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for any required key fails at its own branch through unexpectedNull, so
            // the error names the key where it happened. If a key repeats, the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> reacted = nullableReactionTypeAdapter.fromJson(reader)
                2 -> reactable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reactable", "reactable", reader)
                3 -> period = nullableIntAdapter.fromJson(reader)
                // Errors for this field name the property as data_, while the JSON key is data.
                4 -> `data` = listOfTextBlockDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                5 -> author = messageAuthorDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("author", "author", reader)
                6 -> pinner = messageAuthorDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pinner", "pinner", reader)
                7 -> writtenAt = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("writtenAt", "writtenAt", reader)
                8 -> createdAt = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                9 -> kind = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("kind", "kind", reader)
                // An empty reactions array is accepted as an empty list; only a null or a missing
                // key fails.
                10 -> reactions = listOfReactionCountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reactions", "reactions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the entire value, including any nested object or array,
                    // so the reader stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required variable still null here means its key never appeared. For example, an object
        // without "kind" throws missingProperty for kind, while a missing "period" just gives
        // period = null.
        return PinnedMessageDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            reacted = reacted,
            reactable = reactable ?: throw Util.missingProperty("reactable", "reactable", reader),
            period = period,
            data = `data` ?: throw Util.missingProperty("data_", "data", reader),
            author = author ?: throw Util.missingProperty("author", "author", reader),
            pinner = pinner ?: throw Util.missingProperty("pinner", "pinner", reader),
            writtenAt = writtenAt ?: throw Util.missingProperty("writtenAt", "writtenAt", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
            reactions = reactions ?: throw Util.missingProperty("reactions", "reactions", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: PinnedMessageDto?) {
        // A null message is rejected rather than written as JSON null; wrap the adapter with
        // nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("reacted")
        // For a null reacted, the key is written as null or dropped according to the writer's
        // serializeNulls setting, the same as for period below.
        nullableReactionTypeAdapter.toJson(writer, value.reacted)
        writer.name("reactable")
        booleanAdapter.toJson(writer, value.reactable)
        writer.name("period")
        nullableIntAdapter.toJson(writer, value.period)
        writer.name("data")
        listOfTextBlockDtoAdapter.toJson(writer, value.data)
        writer.name("author")
        messageAuthorDtoAdapter.toJson(writer, value.author)
        writer.name("pinner")
        messageAuthorDtoAdapter.toJson(writer, value.pinner)
        writer.name("writtenAt")
        longAdapter.toJson(writer, value.writtenAt)
        writer.name("createdAt")
        longAdapter.toJson(writer, value.createdAt)
        writer.name("kind")
        stringAdapter.toJson(writer, value.kind)
        writer.name("reactions")
        listOfReactionCountAdapter.toJson(writer, value.reactions)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(PinnedMessageDto)"
}
