/*
 * Reads and writes a PendingBonus as a JSON object with an id string and a nested bonus object.
 * fromJson reads the id with a String adapter and hands the nested object to whatever adapter
 * Moshi holds for Bonus, skipping other keys. It checks that both keys were present after the
 * closing brace. toJson writes id, then bonus.
 */
package live.sollevel.models.data.records

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "ClassName")
class PendingBonusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PendingBonus>() {
    /**
     * Index 0 is id and 1 is bonus.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "bonus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val bonusAdapter: JsonAdapter<Bonus> = moshi.adapter(Bonus::class.java, emptySet(),
        "bonus")

    override fun fromJson(reader: JsonReader): PendingBonus {
        var id: String? = null
        var bonus: Bonus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                // The nested adapter consumes the whole bonus object, so any error inside it, such
                // as a missing name, surfaces from this call.
                1 -> bonus = bonusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonus",
                    "bonus", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required: {"id":"a"} fails with missingProperty for bonus.
        return PendingBonus(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            bonus = bonus ?: throw Util.missingProperty("bonus", "bonus", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PendingBonus?) {
        // Null input throws; wrap with nullSafe for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("bonus")
        bonusAdapter.toJson(writer, value_.bonus)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PendingBonus)"
}
