/*
 * Reads and writes BonusesList as a JSON object with two array keys, bonuses and bonusMultipliers.
 * Each array goes through a list adapter that Moshi builds from the element type, so each element
 * is handled by whatever adapter Moshi holds for Bonus or Multiplier. fromJson collects both
 * lists, skips unknown keys and builds the result after the closing brace. toJson writes both keys
 * in a fixed order.
 */
package live.sollevel.models.data.records

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "ClassName")
class BonusesListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BonusesList>() {
    /**
     * Index 0 is bonuses and 1 is bonusMultipliers, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bonuses", "bonusMultipliers")

    /**
     * Types.newParameterizedType carries the element type, which a plain List class cannot, so
     * Moshi can choose an adapter for List<Bonus>.
     */
    private val bonusesAdapter: JsonAdapter<List<Bonus>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, Bonus::class.java), emptySet(), "bonuses")

    private val multipliersAdapter: JsonAdapter<List<Multiplier>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Multiplier::class.java),
                    emptySet(), "bonusMultipliers")

    override fun fromJson(reader: JsonReader): BonusesList {
        var bonuses: List<Bonus>? = null
        var bonusMultipliers: List<Multiplier>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list and is accepted, but a JSON null for either
                // key throws at once.
                0 -> bonuses = bonusesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "bonuses", "bonuses", reader)
                1 -> bonusMultipliers = multipliersAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("bonusMultipliers", "bonusMultipliers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required: {"bonuses":[]} on its own fails with missingProperty for
        // bonusMultipliers.
        return BonusesList(
            bonuses = bonuses ?: throw Util.missingProperty("bonuses", "bonuses", reader),
            bonusMultipliers = bonusMultipliers ?: throw Util.missingProperty("bonusMultipliers",
                    "bonusMultipliers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BonusesList?) {
        // Null input is refused; wrap with nullSafe to write a nullable value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bonuses")
        bonusesAdapter.toJson(writer, value_.bonuses)
        writer.name("bonusMultipliers")
        multipliersAdapter.toJson(writer, value_.bonusMultipliers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BonusesList)"
}
