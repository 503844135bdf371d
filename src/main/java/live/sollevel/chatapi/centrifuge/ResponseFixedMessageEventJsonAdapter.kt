/*
 * Converts ResponseFixedMessageEvent to and from a JSON object with the keys data, reactions, type
 * and id. The constructor takes one child adapter per field from the given Moshi instance.
 * fromJson fills local variables as keys arrive in any order, and toJson writes the four keys in a
 * fixed order. Only type is required: a JSON null or a missing type ends reading with an
 * exception, while the other three fields may be null or absent.
 */
package live.sollevel.chatapi.centrifuge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import live.sollevel.chatapi.pinnedmessage.PinnedMessageDto
import founder.service.api.catalog.dto.ReactionCount

class ResponseFixedMessageEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseFixedMessageEvent>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson, so
     * reordering them means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "reactions",
        "type",
        "id"
    )

    private val dataAdapter: JsonAdapter<PinnedMessageDto?> =
        moshi.adapter(PinnedMessageDto::class.java, emptySet(), "data")

    /**
     * The list type is built at runtime with Types.newParameterizedType, because a plain class
     * literal cannot express List<ReactionCount>.
     */
    private val reactionsAdapter: JsonAdapter<List<ReactionCount>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ReactionCount::class.java
            ),
            emptySet(),
            "reactions"
        )

    private val typeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val idAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ResponseFixedMessageEvent {
        var data: PinnedMessageDto? = null
        var reactions: List<ReactionCount>? = null
        var type: String? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the next key in options, or -1 for a key not listed;
            // that key's name and value are then skipped, so unknown fields are ignored.
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                1 -> reactions = reactionsAdapter.fromJson(reader)
                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )
                3 -> id = idAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing type is caught only here, after the whole object is read, and is reported as a
        // missing property, unlike a JSON null, which throws while reading.
        return ResponseFixedMessageEvent(
            data = data,
            reactions = reactions,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseFixedMessageEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("reactions")
        reactionsAdapter.toJson(writer, value_.reactions)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ResponseFixedMessageEvent")
        append(')')
    }
}
