/*
 * Converts a SubscriptionLevelForContent to and from a flat JSON object with five required keys.
 * Reading collects each known key into a nullable local as it appears, in any order, and skips
 * unknown keys. After the closing brace every local is checked, and the first one still null
 * aborts with a missing-property error. Writing emits the five keys in a fixed order. One String
 * adapter serves all three text fields, alongside one int adapter and one boolean adapter.
 */
package live.sollevel.models.data.accessRestriction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionLevelForContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionLevelForContent>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * must stay in the same order as this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "priority",
        "isArchived",
        "externalId"
    )

    /**
     * Shared by id, name and externalId; a null it returns for any of them is rejected in
     * fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "priority")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isArchived")

    override fun fromJson(reader: JsonReader): SubscriptionLevelForContent {
        var id: String? = null
        var name: String? = null
        var priority: Int? = null
        var isArchived: Boolean? = null
        var externalId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, and an explicit null for any of the five keys
            // throws at once rather than at the end.
            when (reader.selectName(options)) {
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                2 -> {
                    priority = this.intAdapter.fromJson(reader)
                    if (priority == null) {
                        throw Util.unexpectedNull("priority", "priority", reader)
                    }
                }

                3 -> {
                    isArchived = this.booleanAdapter.fromJson(reader)
                    if (isArchived == null) {
                        throw Util.unexpectedNull("isArchived", "isArchived", reader)
                    }
                }

                4 -> {
                    externalId = this.nullableStringAdapter.fromJson(reader)
                    if (externalId == null) {
                        throw Util.unexpectedNull("externalId", "externalId", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run in declaration order, so when several keys are absent the error names
        // the first of id, name, priority, isArchived, externalId. Example:
        // {"id":"a","name":"b","priority":2,"isArchived":false} passes four checks and fails on
        // externalId.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (priority == null) {
            throw Util.missingProperty("priority", "priority", reader)
        }
        if (isArchived == null) {
            throw Util.missingProperty("isArchived", "isArchived", reader)
        }
        if (externalId == null) {
            throw Util.missingProperty("externalId", "externalId", reader)
        }
        return SubscriptionLevelForContent(
            id, name, priority, isArchived, externalId
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionLevelForContent?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in the same fixed order as options, whatever order they were read in.
        // No value can be null here because every property is non-null.
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)

        writer.name("priority")
        this.intAdapter.toJson(writer, value_.priority)

        writer.name("isArchived")
        this.booleanAdapter.toJson(writer, value_.isArchived)

        writer.name("externalId")
        this.nullableStringAdapter.toJson(writer, value_.externalId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionLevelForContent)"
}
