/*
 * Reads and writes a Bonus as a JSON object with the keys description, channelPointAmount, type
 * and name. fromJson walks the object key by key and hands each value to the shared String adapter
 * or the Int adapter. It builds the Bonus only after the closing brace. toJson writes the same
 * four keys in a fixed order.
 */
package live.sollevel.models.data.records

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "ClassName")
class BonusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Bonus>() {
    /**
     * The order here sets the indices that selectName returns: 0 description, 1
     * channelPointAmount, 2 type, 3 name. Reordering it breaks the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "channelPointAmount",
        "type", "name")

    /**
     * One adapter serves all three String fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "channelPointAmount")

    /**
     * Keys may come in any order, and a repeated key keeps its last value:
     * {"name":"a","name":"b",...} gives name b.
     */
    override fun fromJson(reader: JsonReader): Bonus {
        var description: String? = null
        var channelPointAmount: Int? = null
        var type: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, before the rest of the object is read,
                // because no field is nullable.
                0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description", "description", reader)
                1 -> channelPointAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "channelPointAmount", "channelPointAmount", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader on the next key, so
                    // an unknown entry such as "extra":{...} is dropped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so an object without "type" is read to
        // its end and then fails with missingProperty for type.
        return Bonus(
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            channelPointAmount =
                    channelPointAmount ?: throw Util.missingProperty("channelPointAmount",
                            "channelPointAmount", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Bonus?) {
        // A null Bonus is refused, so callers writing nullable values must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in declaration order, so a round trip keeps the values but may change the
        // key order of the input.
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("channelPointAmount")
        intAdapter.toJson(writer, value_.channelPointAmount)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Bonus)"
}
