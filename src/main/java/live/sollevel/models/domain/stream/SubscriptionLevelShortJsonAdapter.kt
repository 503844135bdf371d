/*
 * Converts SubscriptionLevelShort to and from a JSON object with two required string fields.
 * fromJson ignores unknown names, rejects an explicit null with unexpectedNull and rejects an
 * absent field with missingProperty once the object ends. toJson writes both fields and refuses a
 * null value.
 */
package live.sollevel.models.domain.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionLevelShortJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionLevelShort>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    /**
     * One string adapter serves both id and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): SubscriptionLevelShort {
        var id: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped with their values. If a name repeats, the
            // later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader,
                )

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader,
                )
            }
        }
        reader.endObject()

        // Both fields must have appeared; for example {"id":"a"} alone throws missingProperty for
        // name.
        return SubscriptionLevelShort(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    /**
     * A null value throws, so nullable uses need nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: SubscriptionLevelShort?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SubscriptionLevelShort").append(')')
    }
}
