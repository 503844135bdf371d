/*
 * Reads and writes a Multiplier as a JSON object with the keys type, bonusMultiplier, description
 * and name. fromJson matches each key against options and sends the three text values through one
 * shared String adapter and the factor through a Float adapter. It skips any other key. Only after
 * the closing brace does it check that all four keys appeared and build the Multiplier, and toJson
 * writes the four keys back in a fixed order.
 */
package live.sollevel.models.data.records

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "ClassName")
class MultiplierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Multiplier>() {
    /**
     * The order here sets the selectName indices: 0 type, 1 bonusMultiplier, 2 description, 3
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "bonusMultiplier",
        "description", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * The Float adapter reads any JSON number, so both 1.5 and 2 parse, and 2 becomes 2.0f.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
        emptySet(), "bonusMultiplier")

    override fun fromJson(reader: JsonReader): Multiplier {
        var type: String? = null
        var bonusMultiplier: Float? = null
        var description: String? = null
        var name: String? = null
        reader.beginObject()
        // A repeated key keeps its last value, since each branch overwrites the local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws immediately, because none of the four
                // properties is nullable.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                1 -> bonusMultiplier = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("bonusMultiplier", "bonusMultiplier", reader)
                2 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping both name and value keeps the reader on the next key, whatever
                    // shape the unknown value has.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked here, after endObject, in argument order. An object holding
        // only type and name therefore fails on bonusMultiplier, the first missing key checked.
        return Multiplier(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            bonusMultiplier = bonusMultiplier ?: throw Util.missingProperty("bonusMultiplier",
                    "bonusMultiplier", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Multiplier?) {
        // Null input throws; wrap the adapter with nullSafe to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("bonusMultiplier")
        floatAdapter.toJson(writer, value_.bonusMultiplier)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Multiplier)"
}
