/*
 * Maps a ChoiceDto to and from a JSON object with seven keys. Four of them (id, order, name,
 * isWinner) are required and non-null, while votersCount, votesCount and previousDecision may be
 * absent or null. One adapter is fetched per distinct type and nullability and is shared between
 * fields of that kind, so id and order use the same Int adapter. Reading fills locals in any key
 * order and builds the object once the closing brace is consumed.
 */
package live.sollevel.models.data.banners

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ChoiceDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChoiceDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "order",
        "name",
        "isWinner",
        "votersCount",
        "votesCount",
        "previousDecision",
    )

    /**
     * Int::class.java requests primitive int, whereas nullableIntAdapter uses the boxed type so
     * that it can yield null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isWinner",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "votersCount",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "previousDecision",
    )

    override fun fromJson(reader: JsonReader): ChoiceDto {
        var id: Int? = null
        var order: Int? = null
        var name: String? = null
        var isWinner: Boolean? = null
        var votersCount: Int? = null
        var votesCount: Int? = null
        var previousDecision: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The branch numbers follow the order of options. Reordering one without the other
            // would put values into the wrong fields.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> order = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("order", "order", reader)

                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                3 -> isWinner = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isWinner", "isWinner", reader)

                // There is no null check here. A JSON null and a missing key both leave
                // votersCount null, so the two cases cannot be told apart after reading.
                4 -> votersCount = nullableIntAdapter.fromJson(reader)

                5 -> votesCount = nullableIntAdapter.fromJson(reader)

                6 -> previousDecision = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":3,"order":1,"name":"A","isWinner":false} yields ChoiceDto(3, 1, "A",
        // false, null, null, null). Dropping "name" from that object throws instead.
        return ChoiceDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            order = order ?: throw Util.missingProperty("order", "order", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            isWinner = isWinner ?: throw Util.missingProperty("isWinner", "isWinner", reader),
            votersCount = votersCount,
            votesCount = votesCount,
            previousDecision = previousDecision,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ChoiceDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("isWinner")
        booleanAdapter.toJson(writer, value_.isWinner)
        // The nullable fields are always passed to the writer, even when null. Whether a null key
        // then appears in the output depends on the writer's serializeNulls setting.
        writer.name("votersCount")
        nullableIntAdapter.toJson(writer, value_.votersCount)
        writer.name("votesCount")
        nullableIntAdapter.toJson(writer, value_.votesCount)
        writer.name("previousDecision")
        nullableBooleanAdapter.toJson(writer, value_.previousDecision)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChoiceDto)"
}
