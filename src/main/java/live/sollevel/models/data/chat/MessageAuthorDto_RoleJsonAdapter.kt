/*
 * Reads and writes MessageAuthorDto.Role as a JSON object with the keys id, name, mediumUrl and
 * priority. Parsing collects each known key into a nullable local, skips unknown keys, and then
 * builds the Role. As a result, id, name and priority must each appear with a non-null value,
 * while mediumUrl may be null or absent. toJson writes the four keys in that fixed order.
 */
package live.sollevel.models.data.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageAuthorDto_RoleJsonAdapter(moshi: Moshi) : JsonAdapter<MessageAuthorDto.Role>() {
    /**
     * The index order here matches the when branches below: 0 is id, 1 is name, 2 is mediumUrl and
     * 3 is priority.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "mediumUrl",
        "priority"
    )

    /**
     * This String adapter serves both id and name.
     */
    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val mediumUrlAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mediumUrl")

    /**
     * Requested with Int::class.java, the primitive int type, which matches the non-null priority
     * property.
     */
    private val priorityAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "priority")

    // 実際にパースの実行を行うメソッド
    override fun fromJson(reader: JsonReader): MessageAuthorDto.Role {
        // A null here means the key has not been seen yet. If a required field is still null after
        // the loop, missingProperty throws and names that field.
        var id: String? = null
        var name: String? = null
        var mediumUrl: String? = null
        var priority: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = (idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader))
                }

                1 -> {
                    name = (idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader))
                }

                2 -> {
                    mediumUrl = (mediumUrlAdapter.fromJson(reader))
                }

                3 -> {
                    // A JSON null priority is rejected immediately rather than defaulting to zero.
                    priority = (priorityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("priority", "priority", reader))
                }

                -1 -> {
                    // Unknown keys are skipped along with their values, so roles may carry extra
                    // fields.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"id":"a","name":"b","priority":2} yields Role(a, b, null, 2). The same
        // object without priority throws missingProperty("priority").
        return MessageAuthorDto.Role(
            id = (id
                ?: throw Util.missingProperty("id", "id", reader)),
            name = (name
                ?: throw Util.missingProperty("name", "name", reader)),
            mediumUrl = (mediumUrl),
            priority = (priority
                ?: throw Util.missingProperty("priority", "priority", reader))
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageAuthorDto.Role?) {
        // A null value throws. Callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        writer.name("id")
        idAdapter.toJson(writer, value_.id)

        writer.name("name")
        idAdapter.toJson(writer, value_.name)

        writer.name("mediumUrl")
        mediumUrlAdapter.toJson(writer, value_.mediumUrl)

        writer.name("priority")
        priorityAdapter.toJson(writer, value_.priority)

        writer.endObject()
    }

    /**
     * Returns the fixed label GeneratedJsonAdapter(MessageAuthorDto.Role).
     */
    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter")
            append("(")
            append("MessageAuthorDto.Role")
            append(")")
        }
    }
}
