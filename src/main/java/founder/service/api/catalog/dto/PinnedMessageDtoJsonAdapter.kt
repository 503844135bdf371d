/*
 * Converts a pinned chat message between JSON and PinnedMessageDto using Moshi. fromJson reads the
 * object's keys in any order into nullable locals, delegating each value to a sub-adapter obtained
 * from the Moshi instance at construction. After the object closes, it builds the DTO and rejects
 * any required field that was absent. toJson writes the same eleven keys back in a fixed order.
 * The sub-adapters are created once per adapter instance and reused on every call.
 */
package founder.service.api.catalog.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import founder.service.api.catalog.ChatStream
import founder.service.api.catalog.PublicVideoStream
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PinnedMessageDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PinnedMessageDto>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this order: "id" is 0 and "reactions" is 10. Reordering or inserting a name means
     * renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "reacted",
            "reactable",
            "period",
            "data",
            "author",
            "pinner",
            "writtenAt",
            "createdAt",
            "kind",
            "reactions",
        )

    private val idAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "id")

    private val reactionAdapter: JsonAdapter<ReactionCount.Reaction> =
        moshi.adapter(ReactionCount.Reaction::class.java, emptySet<Annotation>(), "reacted")

    private val reactableAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet<Annotation>(), "reactable")

    /**
     * The boxed Integer type is used here, unlike the primitive int for id, so that period can be
     * null in both JSON and the DTO.
     */
    private val periodAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "period")

    private val dataAdapter: JsonAdapter<List<ChatStream.ChatTextBlockDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ChatStream.ChatTextBlockDto::class.java,
            ),
            emptySet<Annotation>(),
            "data",
        )

    /**
     * The same adapter serves both author (index 5) and pinner (index 6), because both fields have
     * the type PublicVideoStream.Owner.
     */
    private val ownerAdapter: JsonAdapter<PublicVideoStream.Owner> =
        moshi.adapter(PublicVideoStream.Owner::class.java, emptySet<Annotation>(), "author")

    /**
     * The same adapter serves both writtenAt and createdAt. The "writtenAt" label is only the name
     * passed to Moshi when it looks up the adapter.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet<Annotation>(), "writtenAt")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "kind")

    private val reactionsAdapter: JsonAdapter<List<ReactionCount>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ReactionCount::class.java,
            ),
            emptySet<Annotation>(),
            "reactions",
        )

    override fun fromJson(reader: JsonReader): PinnedMessageDto {
        // Every local starts as null, so after the loop a null means the key never appeared or
        // held an allowed null. A duplicate key simply overwrites the earlier value.
        var id: Int? = null
        var reacted: ReactionCount.Reaction? = null
        var reactable: Boolean? = null
        var period: Int? = null
        var data: List<ChatStream.ChatTextBlockDto>? = null
        var author: PublicVideoStream.Owner? = null
        var pinner: PublicVideoStream.Owner? = null
        var writtenAt: Long? = null
        var createdAt: Long? = null
        var kind: String? = null
        var reactions: List<ReactionCount>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here, while the key is being
                // read. A missing key fails later, when the DTO is built.
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                // reacted and period have no null check: both a JSON null and an absent key leave
                // them null.
                1 -> reacted = reactionAdapter.fromJson(reader)
                2 -> reactable = reactableAdapter.fromJson(reader) ?: throw unexpectedNull("reactable", "reactable", reader)
                3 -> period = periodAdapter.fromJson(reader)
                4 -> data = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                5 -> author = ownerAdapter.fromJson(reader) ?: throw unexpectedNull("author", "author", reader)
                6 -> pinner = ownerAdapter.fromJson(reader) ?: throw unexpectedNull("pinner", "pinner", reader)
                7 -> writtenAt = longAdapter.fromJson(reader) ?: throw unexpectedNull("writtenAt", "writtenAt", reader)
                8 -> createdAt = longAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt", "createdAt", reader)
                9 -> kind = stringAdapter.fromJson(reader) ?: throw unexpectedNull("kind", "kind", reader)
                10 -> reactions = reactionsAdapter.fromJson(reader) ?: throw unexpectedNull("reactions", "reactions", reader)
                -1 -> {
                    // A key that is not in options gives -1. Its name and its whole value,
                    // including nested objects, are skipped, so extra server fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, an object without "pinner" gets through the loop but throws missingProperty
        // here. reacted and period pass through unchecked as possibly null.
        return PinnedMessageDto(
            id = id ?: throw missingProperty("id", "id", reader),
            reacted = reacted,
            reactable = reactable ?: throw missingProperty("reactable", "reactable", reader),
            period = period,
            data = data ?: throw missingProperty("data_", "data", reader),
            author = author ?: throw missingProperty("author", "author", reader),
            pinner = pinner ?: throw missingProperty("pinner", "pinner", reader),
            writtenAt = writtenAt ?: throw missingProperty("writtenAt", "writtenAt", reader),
            createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
            kind = kind ?: throw missingProperty("kind", "kind", reader),
            reactions = reactions ?: throw missingProperty("reactions", "reactions", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PinnedMessageDto?) {
        // A null DTO is rejected outright. Writing a nullable value requires wrapping the adapter
        // with nullSafe().
        val requireNotNull = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the same order as options. The nullable reacted and period are also
        // written, and whether a null is kept in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, requireNotNull.id)
        writer.name("reacted")
        reactionAdapter.toJson(writer, requireNotNull.reacted)
        writer.name("reactable")
        reactableAdapter.toJson(writer, requireNotNull.reactable)
        writer.name("period")
        periodAdapter.toJson(writer, requireNotNull.period)
        writer.name("data")
        dataAdapter.toJson(writer, requireNotNull.data)
        writer.name("author")
        ownerAdapter.toJson(writer, requireNotNull.author)
        writer.name("pinner")
        ownerAdapter.toJson(writer, requireNotNull.pinner)
        writer.name("writtenAt")
        longAdapter.toJson(writer, requireNotNull.writtenAt)
        writer.name("createdAt")
        longAdapter.toJson(writer, requireNotNull.createdAt)
        writer.name("kind")
        stringAdapter.toJson(writer, requireNotNull.kind)
        writer.name("reactions")
        reactionsAdapter.toJson(writer, requireNotNull.reactions)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(38) {
            // The initial capacity of 38 matches the output exactly: 21 characters for
            // "GeneratedJsonAdapter(", 16 for "PinnedMessageDto" and 1 for ')'.
            append("GeneratedJsonAdapter(")
            append("PinnedMessageDto")
            append(')')
        }
}
