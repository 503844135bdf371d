/*
 * Pairs a list of bonuses with a list of multipliers, and both are required in JSON.
 */
package live.sollevel.models.data.records

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BonusesList(
    val bonuses: List<Bonus>,
    val bonusMultipliers: List<Multiplier>
)
