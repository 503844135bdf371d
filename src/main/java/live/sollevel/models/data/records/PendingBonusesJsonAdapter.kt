/*
 * Reads and writes PendingBonuses as a JSON object whose single key, bonuses, holds an array of
 * pending bonus objects. The array goes through a list adapter built from the PendingBonus element
 * type. Other keys are skipped, and the list must be present and not null.
 */
package live.sollevel.models.data.records

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "ClassName")
class PendingBonusesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PendingBonuses>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bonuses")

    private val listAdapter: JsonAdapter<List<PendingBonus>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, PendingBonus::class.java), emptySet(), "bonuses")

    override fun fromJson(reader: JsonReader): PendingBonuses {
        var bonuses: List<PendingBonus>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted as an empty list, while null throws at once.
                0 -> bonuses = listAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("bonuses", "bonuses", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no bonuses key, such as {}, fails here with missingProperty.
        return PendingBonuses(
            bonuses = bonuses ?: throw Util.missingProperty("bonuses", "bonuses", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PendingBonuses?) {
        // Null input throws; wrap with nullSafe to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bonuses")
        listAdapter.toJson(writer, value_.bonuses)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PendingBonuses)"
}
